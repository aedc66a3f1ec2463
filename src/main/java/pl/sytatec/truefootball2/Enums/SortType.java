package pl.sytatec.truefootball2.Enums;

/**
 * Sort keys for lists; unlike its sibling enums, not Serializable.
 */
public enum SortType {
	BY_SELECTION,BY_POSITION,BY_FORM,BY_SKILL
}
