// Stand-in for androidx.databinding.adapters.SeekBarBindingAdapter (databinding-adapters, served in no
// version here): only the listener type the code implements.
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    private SeekBarBindingAdapter() {
    }

    public interface OnProgressChanged {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
    }
}
