/*
 * Launches the app through Start.launch, as a launcher would, and drives the screen with clicks.
 * After each step it checks the title and whether the picker and the three buttons are enabled.
 * The media shadow gives every source a fixed length, so playback can reach its end by advancing
 * the main looper. dispatchRoutes calls dispatchEvent, dispatchGenericEvent and other
 * ModuleMethods directly to check the routing rules and the argument-type errors.
 */
package valvadex.ai_bubblesproduction1.DrosM025;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  Screen1 screen;

  @Before
  public void launch() throws Exception
  {
    // Every data source gets a 1000 ms duration and no preparation delay, so a started sound
    // completes after one second of looper time.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    screen = (Screen1) Start.launch();
  }

  // the title, then picker, Play, Pause and Stop enabled or not
  void assertScreen(String title, boolean... enabled)
  {
    // Each view's text serves as the failure message, so a wrong state names the view. enabled
    // needs at least four values.
    assertEquals(title, screen.getTitle());
    TextView[] views = { screen.ListPicker1, screen.Button1, screen.Button2, screen.Button3 };
    for (int i = 0; i < 4; i++)
      assertEquals(views[i].getText().toString(), enabled[i], views[i].isEnabled());
  }

  void pick(int index)
  {
    // Opens the item dialog. Clicking item index picks that element, and idling the main looper
    // runs the posted work before the assertions.
    screen.ListPicker1.performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startsReady()
  {
    // The labels come from the component init thunks, which $define runs last.
    assertEquals("Pick a sound Play Pause Stop", String.join(" ", screen.ListPicker1.getText(), screen.Button1.getText(),
      screen.Button2.getText(), screen.Button3.getText()));
    assertScreen("DrosM025", true, false, false, false);
  }

  @Test
  public void pickingPlaysTheSound()
  {
    pick(1);
    // Picking plays at once: the picker and Play are disabled, Pause and Stop are enabled.
    assertScreen("Playing sound2.wav", false, false, true, true);
    assertEquals("sound2.wav", screen.Player1.Source());
    assertTrue(screen.Player1.isPlaying());
  }

  @Test
  public void pausesAndResumes()
  {
    pick(0);
    screen.Button2.performClick();
    // Paused enables Play, and the picker and Stop keep their playing states.
    assertScreen("Paused", false, true, false, true);
    assertFalse(screen.Player1.isPlaying());
    screen.Button1.performClick();
    // Play resumes the same source, so the title names sound1.wav again.
    assertScreen("Playing sound1.wav", false, false, true, true);
    assertTrue(screen.Player1.isPlaying());
  }

  @Test
  public void stopsAndFinishes()
  {
    pick(0);
    screen.Button3.performClick();
    assertScreen("Stopped", true, true, false, false);
    assertFalse(screen.Player1.isPlaying());
    screen.Button1.performClick();
    // Two seconds pass the 1000 ms duration, so Completed fires and shows "Finished" with the
    // stopped states.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertScreen("Finished", true, true, false, false);
  }

  @Test
  public void dispatchRoutes() throws Throwable
  {
    // No component is named Button9, so the call returns false.
    assertFalse(screen.dispatchEvent(screen.Button1, "Button9", "Click", new Object[0]));
    // Button1's name is bound to a different object than Button2, so the call returns false.
    assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
    // An argument given to a handler that takes none fails inside the call; the caught error
    // reaches the toast, and its text names the handler.
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[] { "extra" }));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("Button1$Click"));
    // the frame's routes take what their methods take
    pick(0);
    // Going through the ModuleMethod returns the boolean boxed; the dispatched Click pauses the
    // player.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen.Button2, "Button2", "Click", new Object[0]));
    assertFalse(screen.Player1.isPlaying());
    // No "any$Button$Click" is bound, so nothing runs and no value comes back.
    assertEquals(Values.empty, screen.dispatchGenericEvent.applyN(screen.Button2, "Click", true, new Object[0]));
    screen.process$Mnexception.applyN(new RuntimeException("boom"));
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("Button9"), "none"));
    // Running onCreate again leaves the screen in its ready state.
    screen.onCreate.applyN(new Bundle());
    assertScreen("DrosM025", true, false, false, false);
    // The wrong types are a String where the Object[] of event arguments belongs (position 4), an
    // int for the event name (position 2) and the screen where a Bundle belongs (position 1).
    assertWrongType("dispatchEvent", 4, () -> screen.dispatchEvent.applyN(screen.Button2, "Button2", "Click", "args"));
    assertWrongType("dispatchGenericEvent", 2, () -> screen.dispatchGenericEvent.applyN(screen.Button2, 1, true, new Object[0]));
    assertWrongType("onCreate", 1, () -> screen.onCreate.applyN(screen));
  }

  void assertWrongType(String procedure, int position, ThrowingRunnable call)
  {
    // The error's number holds the 1-based position, and its message names the procedure.
    WrongType error = assertThrows(WrongType.class, call);
    assertEquals(position, error.number);
    assertTrue(error.getMessage().contains(procedure));
  }
}
