/*
 * Wraps the private "reminder_app" preferences store, opened once in the constructor along with
 * one editor, and holds both in public final fields.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

  public final SharedPreferences preferences;
  public final SharedPreferences.Editor editor;

  public AppPreferences(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences("reminder_app", Context.MODE_PRIVATE);
    this.preferences = preferences;
    SharedPreferences.Editor editor = this.preferences.edit();
    this.editor = editor;
  }

  public final String getFontSize() {
    // Returns "14sp" when "fount_size" has never been stored.
    return preferences.getString("fount_size", "14sp");
  }
}
