// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name this tree uses (its field is element there, value here).
package app.ref;

public final class BooleanHolder {
    public boolean value;
}
