/*
 * Bundles a Swing text field with two strings, str and coreConfigDataType, so they travel as one
 * object; each field is public and also has a plain getter and setter, and no value is checked.
 */
package ValdaZa;

import javax.swing.JTextField;

public class ManageTextField {
    public JTextField jTextField;
    public String str;    
    public String coreConfigDataType;
     /**
      * Stores the three arguments as given and accepts nulls.
      */
     public ManageTextField(JTextField jTextField, String str, String coreConfigDataType) {
        this.jTextField = jTextField;
        this.str = str;
        this.coreConfigDataType = coreConfigDataType;
    }
    public String getCoreConfigDataType() {
        return coreConfigDataType;
    }
    public void setCoreConfigDataType(String coreConfigDataType) {
        this.coreConfigDataType = coreConfigDataType;
    }     
    public JTextField getjTextField() {
        return jTextField;
    }
    public void setjTextField(JTextField jTextField) {
        this.jTextField = jTextField;
    }
    public String getStr() {
        return str;
    }
    public void setStr(String str) {
        this.str = str;
    }
}
