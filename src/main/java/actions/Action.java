package actions;

/** What a details screen's button does (ActionClickListener kinds 1 and 2 run it between disabling and enabling). */
public interface Action {
    /**
     * ViewModelFactory returns right after launching, so the button re-enables before its work
     * ends.
     */
    void perform();
}
