/*
 * Holds one drawable resource id for a flag image, fixed at construction.
 */
package model;

public class ProfileIcon {
    public final int iconRes;

    public ProfileIcon(int iconRes) {
        this.iconRes = iconRes;
    }
}
