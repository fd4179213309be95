/*
 * Shows one expense attachment as a 650x155 row, with a 180x140 preview box on the left and the
 * poster and creation date beside it. The constructor stores the entity before initComponents so
 * layout can read it, then localizes two captions and fills the text. A SwingWorker then fetches
 * and scales the image while a loader gif occupies the preview box. done() hides the loader
 * whether or not loading succeeded.
 */
package SolbeVex;

import NorlaVo.ImageEntity;

import java.net.URI;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.SwingWorker;

import telnerel.LoginNew;
import telnerel.Utility;

public class ExpenseApprovalImage extends javax.swing.JPanel {
    
    ImageEntity imageEntity;    
    public  LoginNew login;
    
    public String Attachment;
    public String PostedBy;
    public String CreatedAt;
    public String ExpenseId;
    public String AttachmentId;
    
    public ExpenseApprovalImage(LoginNew loginNew, ImageEntity entity) {
        // Must come before initComponents, which reads imageEntity for jLabel1's tooltip.
        imageEntity = entity;
        login = loginNew;
        initComponents();
        // Captions come from Utility.getLocalizationFilter; the tooltips drop every colon from the
        // same text.
        jLabel19.setText(Utility.getLocalizationFilter("PostedBy"));            
        jLabel19.setToolTipText(Utility.getLocalizationFilter("PostedBy").replace(":",""));
        jLabel18.setText(Utility.getLocalizationFilter("FollowupDate"));            
        jLabel18.setToolTipText(Utility.getLocalizationFilter("FollowupDate").replace(":",""));
        // Hidden until the background load starts; with a null entity it stays hidden and nothing
        // is loaded.
        jLabel6.setVisible(false);        
        if(imageEntity!=null)
        {
        PostedBy = entity.getPostedBy();
        CreatedAt = entity.getCreatedAt();        
        Attachment = entity.getAttachment();        
        AttachmentId = entity.getAttachmentId();        
        ExpenseId = entity.getExpenseId();  
        jLabel1.setText(PostedBy);
        jLabel4.setText(CreatedAt);
        
            // Loads the attachment preview in the background while the loader is shown
            new SwingWorker<Void, String>() {

                @Override
                protected Void doInBackground() throws Exception {
                    try
                  {
                      jLabel6.setVisible(true);
                      String urlStr = imageEntity.getFilePath();
                      URL url = new URL(urlStr);
                      // Rebuilding through the multi-argument URI constructor percent-encodes
                      // characters a URL may not carry, such as spaces in the path, before the
                      // stream is opened.
                      URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                      url = uri.toURL();

                      // ImageIO.read returns null when no reader matches the data; the scaling
                      // call then throws, the catch absorbs it, and jLabel2 keeps no icon.
                      java.awt.Image imageicon = ImageIO.read(url);
                      // Scales to jLabel2's current size, 180x140 from initComponents, since the
                      // null layout never resizes it.
                      java.awt.Image newimg = imageicon.getScaledInstance(jLabel2.getWidth(), jLabel2.getHeight(),java.awt.Image.SCALE_SMOOTH);      
                      jLabel2.setIcon(new javax.swing.ImageIcon(newimg));

              }
                  catch(Exception e)
                  {
                      System.out.println("exp Approval Image"+e);
                  }
                    return null;
                }
                
                protected void done()
                {
                    jLabel6.setVisible(false);        
                }
                
            }.execute();
            
        }
    }

    

    

      
    /**
     * Absolute layout: preview and loader share the 180x140 box at the left edge, icons sit at x
     * 200, captions at x 220, values from x 270 and 300, and a 1 px divider runs at y 154.
     */
    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();

        setBackground(java.awt.Color.white);
        setBorder(javax.swing.BorderFactory.createCompoundBorder());
        setPreferredSize(new java.awt.Dimension(650, 155));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(37, 37, 37));
        jLabel1.setText("jLabel1");
        // Set during layout from the entity stored just before; a null entity leaves no tooltip.
        jLabel1.setToolTipText(imageEntity != null ? imageEntity.getPostedBy() : null);
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        add(jLabel1);
        jLabel1.setBounds(300, 40, 260, 20);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(230, 230, 230)));
        add(jLabel2);
        // Same bounds as the loader label jLabel6; jLabel2 has no icon until the load finishes, so
        // the loader shows through meanwhile.
        jLabel2.setBounds(0, 0, 180, 140);

        jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel4.setText("jLabel4");
        add(jLabel4);
        jLabel4.setBounds(270, 10, 320, 20);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        add(jLabel6);
        jLabel6.setBounds(0, 0, 180, 140);

        jLabel18.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(55, 55, 55));
        jLabel18.setText("Date:");
        jLabel18.setPreferredSize(new java.awt.Dimension(54, 16));
        add(jLabel18);
        jLabel18.setBounds(220, 10, 40, 20);

        jLabel7.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(59, 59, 59));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar_yellow.png"))); // NOI18N
        jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel7);
        jLabel7.setBounds(200, 10, 14, 17);

        jLabel5.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(59, 59, 59));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/pb-icon.png"))); // NOI18N
        jLabel5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        add(jLabel5);
        jLabel5.setBounds(200, 40, 14, 17);

        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(55, 55, 55));
        jLabel19.setText("Posted By:");
        jLabel19.setPreferredSize(new java.awt.Dimension(54, 16));
        add(jLabel19);
        jLabel19.setBounds(220, 40, 70, 20);

        jLabel8.setBackground(new java.awt.Color(204, 204, 204));
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/dslisting_divider.jpg"))); // NOI18N
        jLabel8.setOpaque(true);
        add(jLabel8);
        jLabel8.setBounds(0, 154, 650, 1);
    }

    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
    }

           
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
}
