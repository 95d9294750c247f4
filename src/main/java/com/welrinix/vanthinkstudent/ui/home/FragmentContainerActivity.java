/*
 * Hosts any fragment named in its launch intent, placing it in R.id.container under the tag
 * FRAGMENT_CONTAINER. start writes the class name, the arguments and whether the class is a
 * platform ("app") or androidx ("v4") fragment. onCreate reads these extras back: on a fresh start
 * it creates and adds the fragment, and after recreation it looks it up by tag. Activity results
 * are passed on only to the platform kind.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentInjectableActivity;

/**
 * 这个Activity是Fragment容器
 */
public class FragmentContainerActivity extends FragmentInjectableActivity {

    /**
     * At most one of these is set, matching the type_fragment extra; any other value leaves both
     * null.
     */
    private Fragment fragment = null;
    private androidx.fragment.app.Fragment supportFragment = null;


    /**
     * Opens the container with a new instance of fragmentClass and args as its arguments. A
     * platform fragment is hosted as "app", an androidx one as "v4".
     */
    public static void start(Context context, Class<?> fragmentClass, Bundle args) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("class_name", fragmentClass.getName());
        intent.putExtra("args", args);
        // Any class that does not extend android.app.Fragment is treated as an androidx fragment
        // and tagged "v4".
        intent.putExtra("type_fragment", Fragment.class.isAssignableFrom(fragmentClass) ? "app" : "v4");
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only platform fragments receive results through this override.
        if ("app".equals(getIntent().getStringExtra("type_fragment"))) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String className = getIntent().getStringExtra("class_name");
        // With no class name there is nothing to host; super.onCreate still runs before finish, as
        // the activity lifecycle requires.
        if (TextUtils.isEmpty(className)) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        Bundle args = getIntent().getBundleExtra("args");
        String typeFragment = getIntent().getStringExtra("type_fragment");

        super.onCreate(savedInstanceState);

        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would make a duplicate; it is found by tag instead.
        if (savedInstanceState == null) {
            try {
                if ("app".equals(typeFragment)) {
                    fragment = Fragment.instantiate(this, className);
                    if (args != null) {
                        fragment.setArguments(args);
                    }
                } else if ("v4".equals(typeFragment)) {
                    supportFragment = androidx.fragment.app.Fragment.instantiate(this, className);
                    if (args != null) {
                        supportFragment.setArguments(args);
                    }
                }
            } catch (Exception e) {
                // Any instantiation failure, such as a missing class or constructor, is logged and
                // the screen closes without showing a fragment.
                e.printStackTrace();
                finish();
                return;
            }

            if (fragment != null) {
                getFragmentManager().beginTransaction().add(R.id.container, fragment, "FRAGMENT_CONTAINER").commit();
            }
            if (supportFragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, supportFragment, "FRAGMENT_CONTAINER").commit();
            }
        } else {
            if ("app".equals(typeFragment)) {
                fragment = getFragmentManager().findFragmentByTag("FRAGMENT_CONTAINER");
            } else if ("v4".equals(typeFragment)) {
                supportFragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_CONTAINER");
            }
        }
    }
}
