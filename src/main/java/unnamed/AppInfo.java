/*
 * Holds one app entry. The constructor sets all four strings, there are only getters, so nothing
 * changes after construction. Nulls are kept as given.
 */
package unnamed;

/**
 * One app of the family list: its package, name, description and icon address.
 */
public class AppInfo {
    private String packageName;
    private String name;
    private String description;
    private String iconUrl;

    /**
     * Arguments are package, name, description and icon address, all Strings, so a swapped order
     * still compiles.
     */
    public AppInfo(String packageName, String name, String description, String iconUrl) {
        this.packageName = packageName;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }
}
