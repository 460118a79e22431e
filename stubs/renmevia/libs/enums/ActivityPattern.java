// Stand-in for the maker's ActivityPattern: when a mob is awake.
package renmevia.libs.enums;

public enum ActivityPattern {
    DIURNAL
}
