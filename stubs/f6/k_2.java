// Stand-in for Material's shrunk DropdownMenuEndIconDelegate f6.k_2 (package-private in Material, so not usable here):
// o = when the popup was last shown, m = the dropdown's dirty flag, u() = show or hide the popup.
package f6;

public abstract class k_2 {
    public long o;
    public boolean m;

    public abstract void u();
}
