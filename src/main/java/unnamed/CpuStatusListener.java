package unnamed;

/**
 * Told which drawer row was clicked; positions follow DrawerAdapter's order.
 */
public interface CpuStatusListener {
    void onMenuItemClick(int position);
}
