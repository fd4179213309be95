package TeldaZo;

/**
 * One unit (users, projects, storage) of a package module.
 */
public class UnitsItPac extends Units {
}
