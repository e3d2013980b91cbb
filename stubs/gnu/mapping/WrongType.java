package gnu.mapping;

// Stand-in for Kawa's WrongType: an argument of the wrong type, with the procedure and position it was given at.
public class WrongType extends RuntimeException
{
  public final int number;

  public WrongType(ClassCastException cause, String procedure, int position, Object argument)
  {
    super("Argument #" + position + " (" + argument + ") to '" + procedure + "' has the wrong type", cause);
    number = position;
  }
}
