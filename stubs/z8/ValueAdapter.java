// Stand-in for Gson's shrunk TypeAdapter z8.ValueAdapter (read only, over this tree's h9.TokenReader).
package z8;

public abstract class ValueAdapter {
    public abstract Object read(h9.TokenReader in);
}
