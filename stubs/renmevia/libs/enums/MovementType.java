// Stand-in for the maker's MovementType: when a mob runs.
package renmevia.libs.enums;

public enum MovementType {
    RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN
}
