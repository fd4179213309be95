package telnerel;

/**
 * A task of a project. The add and edit hours forms only declare a field of this type.
 */
public class TaskEntity {
}
