package TeldaZo;

/**
 * One module of a package with its units (UnitsItPac).
 */
public class ModulesPac extends Modules {
}
