/*
 * Launches the app as a launcher would. It asks the package manager for the package's launch
 * intent, then builds and sets up the activity that the intent names. Its start test prints the
 * title, then each view of the form's layout with its text and whether it is enabled.
 */
package valvadex.ai_bubblesproduction1.DrosM025;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Robolectric, the Android host here, launches the manifest's launcher entry as a launcher does. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
  static Activity launch() throws Exception
  {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Fails here when the manifest declares no launcher entry.
    assertNotNull("launcher entry", intent);
    // setup() creates, starts and resumes the activity, so onCreate and $define have run before
    // this returns.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
  }

  @Test
  public void start() throws Exception
  {
    Activity screen = launch();
    System.out.println(screen.getTitle());
    // The content view's first child is the form's layout. Each child is cast to TextView, which
    // holds while the layout holds only button views.
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      TextView view = (TextView) layout.getChildAt(i);
      System.out.println(view.getText() + (view.isEnabled() ? " (enabled)" : " (disabled)"));
    }
  }
}
