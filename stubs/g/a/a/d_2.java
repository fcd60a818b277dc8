package g.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the toast helper that no registry serves: a plain Toast of the text.
 */
public class d_2 {
    public static Toast a(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
