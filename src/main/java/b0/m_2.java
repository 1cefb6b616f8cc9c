package b0;

import android.app.Activity;
import android.content.Intent;

import com.brivolix.mendeleyevcedveli.DetailActivity;

/**
 * A step that a screen posts to run later. Kind 2 opens the element screen for element number
 * value from the activity owner.
 */
public final class m_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;

    public m_2(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Activity activity = (Activity) owner;
            Intent intent = new Intent(activity, DetailActivity.class);
            intent.putExtra("elementRowNumber", value);
            activity.startActivity(intent);
        }
    }
}
