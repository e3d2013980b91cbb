package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

// Stand-in for Kawa's ModuleMethod: a procedure of a module, known by its selector; a call is matched, then applied.
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int code = switch (args.length)
    {
    case 0 -> module.match0(this, context);
    case 1 -> module.match1(this, args[0], context);
    case 2 -> module.match2(this, args[0], args[1], context);
    case 4 -> module.match4(this, args[0], args[1], args[2], args[3], context);
    // Calls with three or more than four arguments get -1 here and so the wrong-number error,
    // though Kawa's ModuleBody has match3 and matchN for them.
    default -> -1;
    };
    // -786432 + n: argument n has the wrong type.
    int position = code + 786432;
    if (code < 0 && position > 0 && position <= args.length)
      throw new WrongType(null, name, position, args[position - 1]);
    if (code < 0)
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
    return switch (context.pc)
    {
    case 0 -> module.apply0(this);
    case 1 -> module.apply1(this, context.value1);
    case 2 -> module.apply2(this, context.value1, context.value2);
    default -> module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    };
  }
}
