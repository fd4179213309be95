package ValdaZa;

/**
 * One configuration setting, as ConfigSettings/List sends it: the same fields as the ticketing
 * part's EvvaLin.ConfigEntity.
 */
public class ConfigSettingEntity extends EvvaLin.ConfigEntity {
}
