/*
 * Provider method that yields the fragment as OralView.
 */
package com.welrinix.vanthinkstudent.ui.oral.list;

/**
 * @see OralFragmentModule
 */
public final class OralViewProvider {
  public static OralView provideView(OralFragmentModule module, OralFragment fragment) {
    // The module's result is thrown away and the fragment is returned directly; a null fragment
    // fails the check with this message.
    module.provideOralView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
