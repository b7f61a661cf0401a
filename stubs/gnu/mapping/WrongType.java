// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, naming the procedure,
// the argument's position and its value.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedure, int position, Object value) {
        super("Argument " + (position > 0 ? "#" + position + " " : "") + "(" + value + ") to '" + procedure + "' has wrong type", cause);
    }
}
