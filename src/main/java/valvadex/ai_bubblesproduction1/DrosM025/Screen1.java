/*
 * Runs a screen that plays one of the sounds listed in g$sounds: the user picks it from a list
 * picker, and the Play, Pause and Stop buttons are enabled or disabled to follow the player's
 * state. When the form is created, $define has run queue the global variables, the after-creation
 * thunks, the components with their init thunks and the event handlers, then builds them in a
 * fixed order: events, components, globals, after-creation thunks, init thunks. Component events
 * come back through dispatchEvent, which finds the handler stored under "Component$Event" in the
 * form environment and applies it. Handlers and thunks call the procedure globals (p$play,
 * p$status and the four state procedures) through callProcedure, which reaches the screen through
 * the static Screen1 field.
 */
package valvadex.ai_bubblesproduction1.DrosM025;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Stream;

/** The screen, a sound player; its ModuleMethods run through Screen1$frame. */
public class Screen1 extends Form implements Runnable
{
  /** The running screen; the static lambdas reach the components through it. */
  public static Screen1 Screen1;
  public ListPicker ListPicker1;
  public Button Button1, Button2, Button3;
  public Player Player1;
  /**
   * The form environment maps name Symbols to the screen, its components and its event handlers;
   * the global environment maps the g$ and p$ names to their values, where a p$ value is a
   * ModuleMethod to apply.
   */
  final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>(), global$Mnvar$Mnenvironment = new HashMap<>();
  /**
   * run fills these queues and $define drains them. Event entries are (component name, event
   * name); component entries are (container, class, name Symbol, init thunk or null); global
   * entries are (name Symbol, value thunk).
   */
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>(), components$Mnto$Mncreate = new ArrayList<>(),
    global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  /**
   * Thunks run once, after all components and globals exist, in the order they were queued.
   */
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();
  final Screen1$frame $frame = new Screen1$frame();
  /**
   * Each ModuleMethod pairs $frame with its own selector. The named ones carry the name that
   * appears in the argument errors the tests check; the unnamed lambda$Fn ones are the thunks and
   * procedure values that run registers.
   */
  public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod($frame, 13, "get-simple-name"),
    onCreate = new ModuleMethod($frame, 14, "onCreate"), android$Mnlog$Mnform = new ModuleMethod($frame, 15, "android-log-form"),
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 16, "add-to-form-environment"),
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 17, "lookup-in-form-environment"),
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 19, "is-bound-in-form-environment"),
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 20, "add-to-global-var-environment"),
    add$Mnto$Mnevents = new ModuleMethod($frame, 21, "add-to-events"), add$Mnto$Mncomponents = new ModuleMethod($frame, 22, "add-to-components"),
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 23, "add-to-global-vars"),
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 24, "add-to-form-do-after-creation"),
    send$Mnerror = new ModuleMethod($frame, 25, "send-error"), process$Mnexception = new ModuleMethod($frame, 26, "process-exception"),
    dispatchEvent = new ModuleMethod($frame, 27, "dispatchEvent"), dispatchGenericEvent = new ModuleMethod($frame, 28, "dispatchGenericEvent"),
    lookup$Mnhandler = new ModuleMethod($frame, 29, "lookup-handler"),
    lambda$Fn2 = new ModuleMethod($frame, 30, null), $define = new ModuleMethod($frame, 31, "$define"),
    lambda$Fn3 = new ModuleMethod($frame, 32, null), lambda$Fn4 = new ModuleMethod($frame, 33, null),
    lambda$Fn12 = new ModuleMethod($frame, 34, null), lambda$Fn11 = new ModuleMethod($frame, 35, null),
    lambda$Fn19 = new ModuleMethod($frame, 36, null), lambda$Fn20 = new ModuleMethod($frame, 37, null),
    lambda$Fn21 = new ModuleMethod($frame, 38, null), lambda$Fn22 = new ModuleMethod($frame, 39, null),
    lambda$Fn23 = new ModuleMethod($frame, 40, null), lambda$Fn24 = new ModuleMethod($frame, 41, null),
    ListPicker1$AfterPicking = new ModuleMethod($frame, 42, "ListPicker1$AfterPicking"),
    lambda$Fn25 = new ModuleMethod($frame, 43, null), lambda$Fn26 = new ModuleMethod($frame, 44, null),
    lambda$Fn27 = new ModuleMethod($frame, 45, null), lambda$Fn28 = new ModuleMethod($frame, 46, null),
    Button2$Click = new ModuleMethod($frame, 47, "Button2$Click"), lambda$Fn29 = new ModuleMethod($frame, 48, null),
    lambda$Fn30 = new ModuleMethod($frame, 49, null), Button3$Click = new ModuleMethod($frame, 50, "Button3$Click"),
    lambda$Fn31 = new ModuleMethod($frame, 51, null), lambda$Fn32 = new ModuleMethod($frame, 52, null),
    Button1$Click = new ModuleMethod($frame, 53, "Button1$Click"),
    Player1$Completed = new ModuleMethod($frame, 54, "Player1$Completed");

  public Screen1()
  {
    // Links the frame back to this screen before any ModuleMethod built on the frame is applied.
    $frame.$main = this;
  }

  /**
   * Used to build generic event names, e.g. a Button gives "Button" and a ListPicker gives
   * "ListPicker".
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void onCreate(Bundle icicle)
  {
    // Set before super.onCreate, so anything run during it that reaches components through the
    // static field sees this screen rather than an earlier one.
    Screen1 = this;
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message)
  {
    Log.i("Screen1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // A name that is not bound gives Boolean.FALSE, not null.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A name that is bound to null returns null, not the default.
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event)
  {
    events$Mnto$Mnregister.add(new Object[] { component, event });
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components$Mnto$Mncreate.add(new Object[] { container, type, name, initThunk });
  }

  public void addToGlobalVars(Object name, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate.add(new Object[] { name, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  public void sendError(Object message)
  {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  /**
   * ex must be a Throwable, as every caller here passes. A null message reaches sendError and
   * becomes the toast text "null".
   */
  public void processException(Object ex)
  {
    androidLogForm(ex);
    sendError(((Throwable) ex).getMessage());
  }

  /**
   * Returns true only if this form owns the named component and its handler ran without throwing.
   * A false result lets EventDispatcher offer the event to the next form it has registered.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Symbol name = Symbol.valueOf(componentName);
    if (!isBoundInFormEnvironment(name))
    {
      // A name that is unknown on this form is dropped from delegation, so the event is not
      // offered here again.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Compares identity: a name bound to a different component (e.g. "Button1" given Button2) is
    // not this form's event.
    if (lookupInFormEnvironment(name) != component)
      return false;
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      // An unbound handler name gives Boolean.FALSE, whose cast to ModuleMethod fails and lands in
      // the catch below, as does any error raised inside the handler.
      return true;
    }
    catch (Throwable ex)
    {
      androidLogForm(ex.getMessage());
      processException(ex);
      return false;
    }
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For example, a Click on Button2 looks up "any$Button$Click". run binds no such name, so
    // generic events return here.
    Symbol name = Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName);
    if (!isBoundInFormEnvironment(name))
      return;
    try
    {
      ((ModuleMethod) lookupInFormEnvironment(name)).applyN(Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
    }
    catch (Throwable ex)
    {
      androidLogForm(ex.getMessage());
      processException(ex);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example, ("Button1", "Click") looks up "Button1$Click".
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * The order matters: handlers need their events registered, globals and thunks need the
   * component fields, and the after-creation thunks read g$sounds and call the p$ procedures.
   */
  public void $define()
  {
    Screen1 = this;
    addToFormEnvironment(Symbol.valueOf("Screen1"), this);
    try
    {
      // run only queues work; nothing is built until the loops below.
      run();
      for (Object[] event : events$Mnto$Mnregister)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      for (Object[] component : components$Mnto$Mncreate)
      {
        // Each component class needs a public constructor taking the Form.
        Object object = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this);
        // The Symbol's text must match a public field of this class, which then holds the
        // component that thunks and handlers use.
        getClass().getField(component[2].toString()).set(this, object);
        addToFormEnvironment((Symbol) component[2], object);
      }
      // Each value thunk is applied with no arguments. For a procedure global, the value stored is
      // the ModuleMethod it returns, so a later callProcedure applies it.
      for (Object[] var : global$Mnvars$Mnto$Mncreate)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      // These run after the globals because they read g$sounds and call p$ready.
      for (Object thunk : form$Mndo$Mnafter$Mncreation)
        ((ModuleMethod) thunk).applyN();
      // Init thunks run last; a null thunk (Player1's) is skipped.
      for (Object[] component : components$Mnto$Mncreate)
        if (component[3] != null)
          ((ModuleMethod) component[3]).applyN();
    }
    catch (Throwable ex)
    {
      // A throw at any step skips all later steps and shows its message as a toast.
      processException(ex);
    }
  }

  // a global procedure, called as the blocks call one
  static Object callProcedure(String name, Object... args) throws Throwable
  {
    // A name missing from the global environment gives null, and applyN on it then throws
    // NullPointerException.
    return ((ModuleMethod) Screen1.global$Mnvar$Mnenvironment.get(Symbol.valueOf(name))).applyN(args);
  }

  public void run()
  {
    Symbol screen = Symbol.valueOf("Screen1");
    // g$sounds is the comma-separated list that lambda21 splits into picker items; every p$ name
    // is a procedure.
    addToGlobalVars(Symbol.valueOf("g$sounds"), lambda$Fn2);
    addToGlobalVars(Symbol.valueOf("p$status"), lambda$Fn3);
    addToGlobalVars(Symbol.valueOf("p$play"), lambda$Fn11);
    addToGlobalVars(Symbol.valueOf("p$ready"), lambda$Fn22);
    addToGlobalVars(Symbol.valueOf("p$playing"), lambda$Fn24);
    addToGlobalVars(Symbol.valueOf("p$paused"), lambda$Fn26);
    addToGlobalVars(Symbol.valueOf("p$stopped"), lambda$Fn28);
    // Queued in this order: the title and ready state come first, then the picker's items.
    addToFormDoAfterCreation(lambda$Fn19);
    addToFormDoAfterCreation(lambda$Fn21);
    // Each visible component's thunk sets its label. The labels can only be set here because the
    // fields are filled only in $define.
    addToComponents(screen, ListPicker.class, Symbol.valueOf("ListPicker1"), lambda$Fn20);
    addToComponents(screen, Button.class, Symbol.valueOf("Button1"), lambda$Fn31);
    addToComponents(screen, Button.class, Symbol.valueOf("Button2"), lambda$Fn30);
    addToComponents(screen, Button.class, Symbol.valueOf("Button3"), lambda$Fn32);
    addToComponents(screen, Player.class, Symbol.valueOf("Player1"), null);
    // Each handler is bound under its full event name, then its event is queued for registration.
    // A mismatch between the two names makes dispatchEvent drop the event.
    addToFormEnvironment(Symbol.valueOf("ListPicker1$AfterPicking"), ListPicker1$AfterPicking);
    addToEvents("ListPicker1", "AfterPicking");
    addToFormEnvironment(Symbol.valueOf("Button1$Click"), Button1$Click);
    addToEvents("Button1", "Click");
    addToFormEnvironment(Symbol.valueOf("Button2$Click"), Button2$Click);
    addToEvents("Button2", "Click");
    addToFormEnvironment(Symbol.valueOf("Button3$Click"), Button3$Click);
    addToEvents("Button3", "Click");
    addToFormEnvironment(Symbol.valueOf("Player1$Completed"), Player1$Completed);
    addToEvents("Player1", "Completed");
  }

  public static Object lambda2()
  {
    // No spaces after the commas, since ElementsFromString splits on the comma alone.
    return "sound1.wav,sound2.wav";
  }

  public static Object lambda3()
  {
    // Returns the method without applying it, so p$status holds a procedure.
    return Screen1.lambda$Fn4;
  }

  public static Object lambda4(Object text)
  {
    // The status text becomes the screen title. Values.empty stands for no result.
    Screen1.setTitle(text.toString());
    return Values.empty;
  }

  public static Object lambda11()
  {
    return Screen1.lambda$Fn12;
  }

  public static Object lambda12(Object sound) throws Throwable
  {
    // The source is loaded only when the sound changes. When Play gets the already loaded sound,
    // the player starts without reloading it, so a paused sound carries on.
    if (!sound.equals(Screen1.Player1.Source()))
      Screen1.Player1.Source(sound.toString());
    Screen1.Player1.Start();
    // The state procedure runs before the status, and the status call's result is returned.
    callProcedure("p$playing");
    return callProcedure("p$status", "Playing " + sound);
  }

  public static Object lambda19() throws Throwable
  {
    // Runs after the components exist, since p$ready disables the three buttons.
    Screen1.setTitle("DrosM025");
    return callProcedure("p$ready");
  }

  public static Object lambda20()
  {
    Screen1.ListPicker1.Text("Pick a sound");
    return Values.empty;
  }

  public static Object lambda21()
  {
    // g$sounds is already set, because $define evaluates globals before after-creation thunks.
    Screen1.ListPicker1.ElementsFromString(Screen1.global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$sounds")).toString());
    return Values.empty;
  }

  public static Object lambda22()
  {
    return Screen1.lambda$Fn23;
  }

  // nothing picked yet
  public static Object lambda23()
  {
    // The picker is left as it is, so it stays enabled at start.
    Screen1.Button1.Enabled(false);
    Screen1.Button2.Enabled(false);
    Screen1.Button3.Enabled(false);
    return Values.empty;
  }

  public static Object lambda24()
  {
    return Screen1.lambda$Fn25;
  }

  public static Object lambda25()
  {
    // The playing state turns off the picker and Play and turns on Pause and Stop.
    Screen1.ListPicker1.Enabled(false);
    Screen1.Button1.Enabled(false);
    Screen1.Button2.Enabled(true);
    Screen1.Button3.Enabled(true);
    return Values.empty;
  }

  public static Object lambda26()
  {
    return Screen1.lambda$Fn27;
  }

  public static Object lambda27()
  {
    // Changes only Play and Pause. The picker stays off and Stop stays on, as the playing state
    // left them.
    Screen1.Button1.Enabled(true);
    Screen1.Button2.Enabled(false);
    return Values.empty;
  }

  public static Object lambda28()
  {
    return Screen1.lambda$Fn29;
  }

  public static Object lambda29()
  {
    // The stopped state turns on the picker and Play and turns off Pause and Stop.
    Screen1.ListPicker1.Enabled(true);
    Screen1.Button1.Enabled(true);
    Screen1.Button2.Enabled(false);
    Screen1.Button3.Enabled(false);
    return Values.empty;
  }

  public static Object lambda30()
  {
    Screen1.Button2.Text("Pause");
    return Values.empty;
  }

  public static Object lambda31()
  {
    Screen1.Button1.Text("Play");
    return Values.empty;
  }

  public static Object lambda32()
  {
    Screen1.Button3.Text("Stop");
    return Values.empty;
  }

  public Object ListPicker1$AfterPicking() throws Throwable
  {
    // The selection is one of the g$sounds names, e.g. picking item 1 gives "sound2.wav".
    return callProcedure("p$play", ListPicker1.Selection());
  }

  // resumes a paused sound, replays a stopped one
  public Object Button1$Click() throws Throwable
  {
    // Play is enabled only in the paused and stopped states, so a sound has been loaded and p$play
    // skips loading it again.
    return callProcedure("p$play", Player1.Source());
  }

  public Object Button2$Click() throws Throwable
  {
    // Order: pause the player, set the paused state, then set the status title.
    Player1.Pause();
    callProcedure("p$paused");
    return callProcedure("p$status", "Paused");
  }

  public Object Button3$Click() throws Throwable
  {
    Player1.Stop();
    callProcedure("p$stopped");
    return callProcedure("p$status", "Stopped");
  }

  public Object Player1$Completed() throws Throwable
  {
    // Uses the same state as Stop but shows "Finished". The player itself is not told to stop.
    callProcedure("p$stopped");
    return callProcedure("p$status", "Finished");
  }
}
