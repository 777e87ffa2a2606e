// Stand-in for Material's ViewUtils.RelativePadding (a nested class there) under the name this tree uses.
package app.navigation;

public final class PaddingRect {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
