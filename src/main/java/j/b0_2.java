package j;

/**
 * Told when a popup menu closes (a) and when a sub menu opens (b; true when it handled it).
 */
public interface b0_2 {
    void a(o_2 menu, boolean allMenusAreClosing);

    boolean b(o_2 menu);
}
