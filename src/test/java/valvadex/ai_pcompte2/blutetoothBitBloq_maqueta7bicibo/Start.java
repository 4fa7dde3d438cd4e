/*
 * The start: runs the app the way its Android host would, under Robolectric, and prints what the
 * screen shows. Run it with: mvn -q test -Dtest=Start
 */
package valvadex.ai_pcompte2.blutetoothBitBloq_maqueta7bicibo;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;
import java.lang.reflect.Field;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Launches Screen1, prints the permissions it asks for, grants them as the user's answer and prints
 * the screen's title and what each component shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
    System.out.println("Permissions asked for: " + String.join(", ", asked));
    // The user's answer at the permission prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
    HashMap<View, String> names = new HashMap<>();
    HashMap<View, AndroidViewComponent> components = new HashMap<>();
    for (Field field : Screen1.class.getFields()) {
      if (field.get(screen) instanceof AndroidViewComponent) {
        AndroidViewComponent component = (AndroidViewComponent) field.get(screen);
        names.put(component.getView(), field.getName());
        components.put(component.getView(), component);
      }
    }
    System.out.println("Title: " + screen.getTitle());
    show(screen.findViewById(android.R.id.content), names, components, "");
  }

  /** Prints each component's view under the given one, in screen order, indented by nesting. */
  private static void show(View view, HashMap<View, String> names, HashMap<View, AndroidViewComponent> components,
      String indent) {
    if (names.containsKey(view)) {
      // Visible is what the user sees: not a hidden component, nor one in a hidden arrangement, nor
      // a list with no items, which takes no room.
      String shown = view.isShown() && view.getHeight() > 0 ? "visible" : "hidden";
      String content = "";
      if (components.get(view) instanceof Image) {
        content = "picture " + ((Image) components.get(view)).Picture();
      } else if (view instanceof TextView) {
        content = "\"" + ((TextView) view).getText() + "\"";
      } else if (view instanceof android.widget.ListView) {
        Adapter items = ((android.widget.ListView) view).getAdapter();
        content = items.getCount() + " items";
        for (int i = 0; i < items.getCount(); i++) {
          content += (i == 0 ? ": " : ", ") + items.getItem(i);
        }
      }
      System.out.println(indent + names.get(view) + " (" + shown + ") " + content);
      indent += "  ";
    }
    if (view instanceof ViewGroup && !(view instanceof android.widget.ListView)) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        show(((ViewGroup) view).getChildAt(i), names, components, indent);
      }
    }
  }
}
