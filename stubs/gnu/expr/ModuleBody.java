package gnu.expr;

import gnu.mapping.CallContext;

// Stand-in for Kawa's ModuleBody: a module's dispatch; a selector with no case of its own matches nothing.
public abstract class ModuleBody
{
  /**
   * Kawa's ModuleBody also has match3, apply3, matchN and applyN, which this stub lacks.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return -1;
  }

  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + method.selector);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + method.selector);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw new IllegalArgumentException("no procedure " + method.selector);
  }
}
