/*
 * Routes calls that the Kawa runtime makes on Screen1's procedures to the right code, keyed by
 * each ModuleMethod's selector number. For each argument count, a matchN method checks argument
 * types and stores the arguments, the procedure and the argument count (pc) in the CallContext,
 * returning 0 on success or a negative code for the failing position. The paired applyN method
 * casts the same arguments and calls an instance method on $main or a static lambda on Screen1.
 * Selectors not listed fall back to ModuleBody. The apply cases that call instance methods read
 * $main, so it has to refer to the form before they run.
 */
package valvadex.ai_bubblesproduction1.DrosM025;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 form that every instance-method case calls into; nothing in this class assigns it.
   */
  Screen1 $main;

  // A negative result reports a type mismatch; -786431 is the first argument, each following argument adds one.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Each accepted case stores the argument in value1, the procedure in proc and sets pc to 1,
    // which records a one-argument call. Selectors 17, 19 and 14 first check the type that apply1
    // will cast to, so a mismatch is reported as a match code rather than as a later WrongType.
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    // Selectors 26, 25, 24, 13, 33 and 34 take any argument, because their apply1 targets accept a
    // plain Object.
    case 15:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 17:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 19:
      if (!(arg instanceof Symbol))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 26:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 25:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 24:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14:
      // Selector 14 reaches onCreate, which needs an Android Bundle; for example, a String
      // argument returns -786431 and nothing is stored in the context.
      if (!(arg instanceof Bundle))
        return -786431;
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 33:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Case 34 has no body, so it leaves the switch and runs the shared unchecked tail below.
    case 34:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Calls that return nothing give Values.empty, and boolean results are boxed as Boolean.TRUE or
   * Boolean.FALSE so the runtime receives an object.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 15:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 17:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // The WrongType names the procedure as the runtime sees it and gives argument position 1,
        // so the error points at the failing argument.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 19:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 26:
      this.$main.processException(arg);
      return Values.empty;
    case 25:
      this.$main.sendError(arg);
      return Values.empty;
    case 24:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 14:
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 13:
      return this.$main.getSimpleName(arg);
    case 33:
      return Screen1.lambda4(arg);
    // Case 34 is empty and falls out of the switch to the lambda12 call below.
    case 34:
    }
    return Screen1.lambda12(arg);
  }

  /**
   * Selector 17 is accepted here with two arguments as well as in match1 with one, reaching the
   * two-argument overload of lookupInFormEnvironment. Selectors 20, 17 and 16 require a Symbol
   * first argument; the second argument is never checked.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 29:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 23:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 21:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 20:
      // A non-Symbol first argument returns -786431 before anything is stored, so a failed match
      // leaves value2 as it was.
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    // Case 16 falls through to the shared Symbol check below, which also serves
    // add-to-form-environment.
    case 16:
    }
    if (!(arg1 instanceof Symbol))
      return -786431;
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 29:
      // lookupHandler's result is returned unchanged, whatever type it has.
      return this.$main.lookupHandler(arg1, arg2);
    case 23:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 21:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 20:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 17:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    // Case 16 is empty and continues after the switch to the add-to-form-environment call.
    case 16:
    }
    Symbol symbol;
    try
    {
      symbol = (Symbol)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "add-to-form-environment", 1, arg1);
    }
    this.$main.addToFormEnvironment(symbol, arg2);
    return Values.empty;
  }

  /**
   * Four-argument matching. Selector 28 checks all but its third argument and 27 checks four, as
   * their apply4 cases cast them, and each failure returns a code for its own position, from
   * -786431 for the first up to -786428 for the fourth. Selector 22 accepts anything.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 28:
      if (!(arg1 instanceof Component))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      context.value2 = arg2;
      // The third argument of selector 28 is stored unchecked because apply4 only compares it with
      // Boolean.FALSE. As a worked case for selector 27, a Component, a String, an Integer and an
      // array pass the first two checks, store value1 and value2, then return -786429, which is
      // -786431 plus 2 for the third position.
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 27:
      if (!(arg1 instanceof Component))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Case 22 falls through to the shared tail, which stores all four arguments unchecked.
    case 22:
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Each cast failure reports its own argument position, 1 to 4, matching the codes that match4
   * would have returned for the same argument.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 28:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Anything other than the false object counts as true.
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    case 27:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is boxed so the runtime gets an object back.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Case 22 is empty and falls through to addToComponents, whose four arguments go through
    // uncast.
    case 22:
    }
    this.$main.addToComponents(arg1, arg2, arg3, arg4);
    return Values.empty;
  }

  /**
   * Every listed selector, 30 to 32 and 35 to 54, is accepted with no checks; only proc and pc are
   * set, since there are no arguments to store.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 54:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    // Selectors 33 and 34 are absent here because they take one argument and are matched in
    // match1.
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    // Case 30 is empty and reaches the shared tail below.
    case 30:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }

  /**
   * Named cases such as Button1$Click or ListPicker1$AfterPicking call instance methods on $main,
   * while the lambda cases call static methods on Screen1 that need no instance. For example,
   * selector 53 passes match0 with code 0, and then this switch calls $main.Button1$Click and
   * returns its result.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 54:
      return this.$main.Player1$Completed();
    case 53:
      return this.$main.Button1$Click();
    case 52:
      return Screen1.lambda32();
    case 51:
      return Screen1.lambda31();
    case 50:
      return this.$main.Button3$Click();
    case 49:
      return Screen1.lambda30();
    case 48:
      return Screen1.lambda29();
    case 47:
      return this.$main.Button2$Click();
    case 46:
      return Screen1.lambda28();
    case 45:
      return Screen1.lambda27();
    case 44:
      return Screen1.lambda26();
    case 43:
      return Screen1.lambda25();
    case 42:
      return this.$main.ListPicker1$AfterPicking();
    case 41:
      return Screen1.lambda24();
    case 40:
      return Screen1.lambda23();
    case 39:
      return Screen1.lambda22();
    case 38:
      return Screen1.lambda21();
    case 37:
      return Screen1.lambda20();
    case 36:
      return Screen1.lambda19();
    case 35:
      return Screen1.lambda11();
    case 32:
      return Screen1.lambda3();
    case 31:
      // $define returns nothing, so the call yields Values.empty like the other calls that return
      // no value.
      this.$main.$define();
      return Values.empty;
    // Case 30 is empty and continues to the lambda2 call after the switch.
    case 30:
    }
    return Screen1.lambda2();
  }
}
