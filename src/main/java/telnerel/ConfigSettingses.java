package telnerel;

public class ConfigSettingses extends valberex.ConfigSettings {
}
