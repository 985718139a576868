package adcore;

/**
 * Stand-in for the ad SDK's flag definitions used here.
 */
public final class Flags {
    public static final Flag<String> contentTagIdName = new Flag<>("content_tag_id_name", "");
    public static final Flag<Boolean> adShieldEnabled = new Flag<>("ad_shield_enabled", false);
}
