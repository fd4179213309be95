/*
 * Shows one channel's name, description and status in a fixed-layout Swing panel and can delete
 * that channel on the server. The constructor copies the entity's values into public fields and
 * fills the value labels. The inner ChannelDelete worker asks for confirmation when it is created.
 * If the user confirms, it sends a GET delete request for ChannelId off the event thread. Its
 * done() then reports the outcome and swaps the company-setup panel's content for a freshly built
 * channel list.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

import telnerel.LoginNew;
import telnerel.Utility;

public class ChannelDetail extends JPanel {
ChannelEntity channelEntity;
public LoginNew login;

    /**
     * Captions are localized first, then the value labels are filled from the entity.
     * initComponents() must run before this because it creates every label used here.
     */
    public ChannelDetail(LoginNew loginNew,ChannelEntity entity) {
        channelEntity=entity;
        login=loginNew;
        initComponents();
        jLabel5.setText(Utility.getLocalizationFilter("Name"));
      // Each caption's tooltip is its localized text with every colon removed.
      jLabel5.setToolTipText(Utility.getLocalizationFilter("Name").replace(":", "")); 
      jLabel6.setText(Utility.getLocalizationFilter("Description"));
         jLabel8.setText(Utility.getLocalizationFilter("Status"));
      jLabel6.setToolTipText(Utility.getLocalizationFilter("Description").replace(":", ""));
        jLabel8.setToolTipText(Utility.getLocalizationFilter("Status").replace(":", ""));
        if(channelEntity!=null){
        // These public fields are set only for a non-null entity. ChannelId is the value the
        // delete worker later sends.
        ChannelId=  entity.getChannelId();
ChannelDesc=        entity.getChannelDesc();
ChannelName =entity.getChannelName();
StatusId=entity.getStatusId();
            }
        jLabel10.setText(entity.getChannelName());
        // A name of 39 characters or fewer is used as the tooltip directly. A 45-character name is
        // wrapped in an HTML paragraph 250 pixels wide, so the tooltip breaks into lines instead
        // of one wide strip.
        if(entity.getChannelName().length()<40){
        jLabel10.setToolTipText(entity.getChannelName());
        }else{
        jLabel10.setToolTipText("<html><p width=\"250px\">"+entity.getChannelName()+"</p></html>");           
        }      
        
        jLabel9.setText(entity.getChannelDesc());
        if(entity.getChannelDesc().length()<40){
        jLabel9.setToolTipText(entity.getChannelDesc());
        }else{
        jLabel9.setToolTipText("<html><p width=\"250px\">"+entity.getChannelDesc()+"</p></html>");           
        }    
        String Status="";
        // Only a status id of 1001 shows the localized Active text; any other value shows
        // Inactive.
        if (entity.getStatusId()==1001) {
            Status=Utility.getLocalizationFilter("Active");
        }else{
            Status=Utility.getLocalizationFilter("Inactive");
        }
        jLabel11.setText(Status);  
    }
    
  public  long ChannelId;
    public  String ChannelDesc;
public String ChannelName;
public  long StatusId;

    // Variables declaration - do not modify
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    // End of variables declaration

    private void initComponents() {
        // With a null layout, each label's setBounds call is its final position. Captions sit at x
        // 10 and 390, and values at x 90 and 475, within a preferred size of 650 by 88.
        jLabel5=new JLabel();
        jLabel6=new JLabel();
        jLabel8=new JLabel();
        jLabel9=new JLabel();
        jLabel10=new JLabel();
        jLabel11=new JLabel();
        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(new Color(204, 204, 204)));
        setPreferredSize(new Dimension(650, 88));
        setLayout(null);
        jLabel5.setFont(new Font("Myriad Pro" , 0, 14  )); 
        jLabel5.setText("Name:");
        this.add(jLabel5);
        jLabel5.setBounds(10, 17, 70, 20);
        jLabel6.setFont(new Font("Myriad Pro" , 0, 14  )); 
        jLabel6.setText("Description:");
        this.add(jLabel6);
        jLabel6.setBounds(10, 48, 80, 20);
        jLabel8.setFont(new Font("Myriad Pro" , 0, 14  )); 
        jLabel8.setText("Status Type:");
        this.add(jLabel8);
        jLabel8.setBounds(390, 17, 80, 20);
        jLabel9.setFont(new Font("Myriad Pro" , 0, 14  )); 
        jLabel9.setForeground(new Color(119, 119, 119));
        // The placeholder texts on these value labels are overwritten by the constructor.
        jLabel9.setText("jLabel9");
        this.add(jLabel9);
        jLabel9.setBounds(90, 48, 520, 20);
        jLabel10.setFont(new Font("Myriad Pro" , 0, 14  )); 
        jLabel10.setForeground(new Color(119, 119, 119));
        jLabel10.setText("jLabel10");
        this.add(jLabel10);
        jLabel10.setBounds(90, 17, 260, 20);
        jLabel11.setFont(new Font("Myriad Pro" , 0, 14)); 
        jLabel11.setForeground(new Color(119, 119, 119));
        jLabel11.setText("jLabel11");
        this.add(jLabel11);
        jLabel11.setBounds(475, 17, 150, 20);
    }
    class ChannelDelete extends SwingWorker<Void, Void> {
        // Asked here, where the worker is made on the event thread, not in doInBackground().
        Object[] options = {Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No")};
        int n =PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"),
    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
    null, options, options[0]);
        @Override
        protected Void doInBackground() throws Exception {
            // Index 0 is the first option, Yes. Any other result skips the request, so isTrue
            // stays false and done() changes nothing.
            if(n==0){
            String channelId = Long.toString(ChannelId);
delteEntry(channelId);
            // The flag is set only after delteEntry returns without throwing.
            isTrue = true;
            }
            return null;
        }
        boolean isTrue;
        int i;
        @Override
        public void done() {
             // get() rethrows any exception from doInBackground. Every failure is therefore
             // reported as a missing connection, and the current panel is left as it is.
             try {
                 get();
             } catch (Exception e) {
                 AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                 return;
             }
             if(isTrue){
                        AlertPopUpMessageBox.showMessageDialog(Utility.parent,  Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
                        // The old content is removed before the new list's content pane is added.
                        // revalidate and repaint then lay out and draw the replacement.
                        Utility.companySetupClass.jPanel1.removeAll();
                        
                        Utility.companySetupClass.jPanel1.add(new ChannelList(login).getContentPane());
                         Utility.companySetupClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
        Utility.companySetupClass.jPanel1.repaint();
        Utility.companySetupClass.jPanel1.revalidate();
            }
        }
    }
    
// Sends the delete request for the given channel to the server
private void  delteEntry(String channelId){
  
    
        try {
            // The query names the table, its key column, the id to delete, the acting user, the
            // company and the DELETED status.
            URL url = new URL(Utility.URL + "Common/Delete?modifiedBy="+login.getLogin().getUserId()+"&tableName=VALBEREX_channel&primaryColumnName=channel_id&deletedIDs="+channelId+"&companyID="+login.getLogin().getCompanyId()+"&updateStatus=DELETED&_=1422877858866");
            HttpURLConnection c = (HttpURLConnection)url.openConnection();
            c.setAllowUserInteraction(false);
            c.setInstanceFollowRedirects(true);
            c.setRequestMethod("GET");
            c.connect();
            // HttpURLConnection throws an IOException here when the server answers with an error
            // status. That exception leads to the catch below.
            InputStream is = c.getInputStream();
            
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));
            StringBuffer response = new StringBuffer();
            String line;
            // The body is read to its end, with each line followed by a carriage return.
            while((line = rd.readLine()) != null) {
            response.append(line);
            response.append('\r');
            }
            rd.close();
        }catch (Exception ex) {
                ex.printStackTrace();
                // Rethrowing makes the worker's get() fail, so done() shows the warning instead of
                // the deleted message.
                throw new RuntimeException(ex);
            }
    }
}
