package EvvaLin;

/**
 * Plain data holder for one configuration entry. Setters store whatever they are given without
 * checks, so null and empty strings pass through. Fields are package-private, so classes in
 * EvvaLin can read or write them directly and bypass the accessors.
 */
public class ConfigEntity {
    
    /**
     * An int with no setter call reads as 0, so an unset id cannot be told apart from a real 0.
     * The String fields below start as null.
     */
    int ConfigId;
    String ConfigKey;
    String ConfigValue;
    String CoreConfigDataType;
    String CoreConfigDesc;
    String CoreConfigOption;
    String CoreConfigType;
    String Data;

    /**
     * @return the ConfigId
     */
    public int getConfigId() {
        return ConfigId;
    }

    /**
     * @param ConfigId the ConfigId to set
     */
    public void setConfigId(int ConfigId) {
        this.ConfigId = ConfigId;
    }

    /**
     * @return the ConfigKey
     */
    public String getConfigKey() {
        return ConfigKey;
    }

    /**
     * @param ConfigKey the ConfigKey to set
     */
    public void setConfigKey(String ConfigKey) {
        this.ConfigKey = ConfigKey;
    }

    /**
     * @return the ConfigValue
     */
    public String getConfigValue() {
        return ConfigValue;
    }

    /**
     * @param ConfigValue the ConfigValue to set
     */
    public void setConfigValue(String ConfigValue) {
        this.ConfigValue = ConfigValue;
    }

    /**
     * @return the CoreConfigDataType
     */
    public String getCoreConfigDataType() {
        return CoreConfigDataType;
    }

    /**
     * @param CoreConfigDataType the CoreConfigDataType to set
     */
    public void setCoreConfigDataType(String CoreConfigDataType) {
        this.CoreConfigDataType = CoreConfigDataType;
    }

    /**
     * @return the CoreConfigDesc
     */
    public String getCoreConfigDesc() {
        return CoreConfigDesc;
    }

    /**
     * @param CoreConfigDesc the CoreConfigDesc to set
     */
    public void setCoreConfigDesc(String CoreConfigDesc) {
        this.CoreConfigDesc = CoreConfigDesc;
    }

    /**
     * @return the CoreConfigOption
     */
    public String getCoreConfigOption() {
        return CoreConfigOption;
    }

    /**
     * @param CoreConfigOption the CoreConfigOption to set
     */
    public void setCoreConfigOption(String CoreConfigOption) {
        this.CoreConfigOption = CoreConfigOption;
    }

    /**
     * @return the CoreConfigType
     */
    public String getCoreConfigType() {
        return CoreConfigType;
    }

    /**
     * @param CoreConfigType the CoreConfigType to set
     */
    public void setCoreConfigType(String CoreConfigType) {
        this.CoreConfigType = CoreConfigType;
    }

    /**
     * @return the Data
     */
    public String getData() {
        return Data;
    }

    /**
     * @param Data the Data to set
     */
    public void setData(String Data) {
        this.Data = Data;
    }
   
    
}
