package actions;

/** A screen's primary action (its next). */
public interface PrimaryAction {
    void onNext();
}
