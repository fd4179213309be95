/*
 * Builds an undecorated Swing form for entering a new industry type's name, status and
 * description, then sends it to a server and reports the outcome. The constructor lays out the
 * controls with absolute bounds, fills the status combo box and attaches a listener that caps the
 * description and keeps a remaining-characters counter current. Choosing a status stores its
 * numeric id in statusId, which the save handler reads when it builds the JSON request. Saving
 * runs the request on a SwingWorker and shows a message for the result. Both a successful save and
 * Cancel replace the company setup panel's content with a fresh IndustryTypeList.
 */
package TeldaZo;

import BrivaLor.AlertPopUpMessageBox;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

public class AddIndustryType extends JFrame{
	IndustryTypeEntity  ie;
	LoginNew loginNew;
	public String textArea;
	public int statusId;
	/**
	 * Holds the placeholder, Active and Inactive entries; the combo box holds only their display
	 * names, so statusId is found by matching names against this list.
	 */
	private Vector<StatusItem> industryStatusList;
	/**
	 * Set in the worker's background step from the server's StatusMsg or a localized error text,
	 * then read in done().
	 */
	String result;
	/**
	 * Guards against a second save while one is being validated or is in flight; every path that
	 * ends the save attempt sets it back to false.
	 */
	boolean isClicked;
	
	public AddIndustryType(LoginNew ln)
	{
		loginNew = ln;
		initComponents();
		
		// Publishes this instance through a shared static on Utility so other classes can reach
		// the open form.
		Utility.addIndustryType = AddIndustryType.this;
		
		UIManager.put("ComboBox.background", new javax.swing.plaf.ColorUIResource(Color.white));
		jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
		// Forces white background and black text on every combo cell at paint time, whatever the
		// look and feel would otherwise use.
		jComboBox1.setRenderer(new DefaultListCellRenderer() 
		    {

		        @Override
		        public void paint(Graphics g) 
		        {
		            setBackground(Color.WHITE);
		            setForeground(Color.BLACK);
		            super.paint(g);
		        }
		    }
       );
		JScrollBar sb = jScrollPane2.getVerticalScrollBar();
		// Applies the shared thin scrollbar style: 10 pixels per scroll step and an 8-pixel-wide
		// bar.
		sb.setUI(Utility.myScrollbarUI);
		jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
		jScrollPane2.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
		jLabel9.setText(Utility.getLocalizationFilter("IndustryNameTitle"));
		jLabel12.setText(Utility.getLocalizationFilter("StatusTitle"));
		jLabel13.setText(Utility.getLocalizationFilter("Description"));
		jLabel24.setText(Utility.getLocalizationFilter("charactersleft"));
		jLabel24.setToolTipText(Utility.getLocalizationFilter("charactersleft"));
		jLabel17.setText(Utility.getLocalizationFilter("Cancel"));
		jLabel18.setText(Utility.getLocalizationFilter("Save"));
		
		// Hides the loading overlay until a save is under way.
		jLabel11.setVisible(false);
		// The name field gets a JTextFieldLimitClass document given the value 200.
		jTextField1.setDocument(new JTextFieldLimitClass(200));
		industryStatusList = new Vector<>();
		if (industryStatusList != null) {
			industryStatusList.clear();
		}

		// Id 0 marks the "select status" placeholder, which the save handler rejects; 1001 and
		// 1002 are the ids sent for Active and Inactive.
		industryStatusList.addElement(new StatusItem(0, Utility.getLocalizationFilter("SelectStatus")));
		industryStatusList.addElement(new StatusItem(1001, Utility.getLocalizationFilter("Active")));
		industryStatusList.addElement(new StatusItem(1002, Utility.getLocalizationFilter("Inactive")));
		// The item listener was attached in initComponents, so adding the first name here can
		// already trigger a selection change and statusId lookup; the list must be filled before
		// this loop.
		for (StatusItem s : industryStatusList) {
			jComboBox1.addItem(s.statusName);
		}
		
		jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
			  public void changedUpdate(DocumentEvent e) {
			    validate(e);
			  }
			  public void insertUpdate(DocumentEvent e) {
			    validate(e);
			  }

			  private String highlight(String str) {
				  jTextArea1.setText(str);
			    return "";
			  }

			  public void removeUpdate(DocumentEvent e) {
			    validate(e);
			  }

			  // Caps the description at 500 characters and updates the remaining-characters label
			  public void validate(DocumentEvent e) {
				  String str = jTextArea1.getText();
			    String EditText = "";
				StringBuilder filteredStringBuilder = new StringBuilder();
				
				if(str != null && !str.isEmpty() && str.length() > 500) {
					EditText = str.substring(0, 500);
					// Stored in a field so the deferred Runnable can read the trimmed text.
					textArea = EditText;
					
					Runnable doAssist = new Runnable() {
				        public void run() {
				        	jTextArea1.setText(textArea);
				        	jLabel30.setText("" + (500 - textArea.length()));
							if((500 - textArea.length()) < 0) {
								jLabel30.setText("0");
							}
				        }
				      };
				      SwingUtilities.invokeLater(doAssist);
				}
				// Runs on every edit; with 480 characters the counter reads 20.
				jLabel30.setText("" + (500 - str.length()));
				if((500 - str.length()) < 0) {
					jLabel30.setText("0");
				}
			  }
		});
	}
                        

    // Variables declaration - do not modify                     
    private JComboBox jComboBox1;
    /**
     * Plain white label sized to the whole window; added last, so it sits lowest in the
     * null-layout z-order and acts as the background.
     */
    private JLabel jLabel10;
    /**
     * Static loading overlay covering the full 686x530 window; shown while a save request runs.
     */
    public static JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel24;
    private JLabel jLabel30;
    private JLabel jLabel33;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    // End of variables declaration                   
                    
    class StatusItem {
		private int id;
		private String statusName;

		public StatusItem(int id, String statusName) {
			this.id = id;
			this.statusName = statusName;
		}

		
		public int getId() {
			return id;
		}


		public String getDescription() {
			return statusName;
		}


		@Override
		public String toString() {
			return statusName;
		}

	}

	
	/**
	 * Creates and positions every control with fixed pixel bounds on a null layout. Components
	 * added earlier are painted above those added later, so the overlay goes on first and the
	 * background label last.
	 */
	private void initComponents() {

        jLabel7 = new JLabel();
        jLabel11 = new JLabel();
        jLabel33 = new JLabel();
        jLabel43 = new JLabel();
        jLabel42 = new JLabel();
        jLabel44 = new JLabel();
        jLabel17 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel18 = new JLabel();
        jLabel24 = new JLabel();
        jLabel30 = new JLabel();
        jTextField1 = new JTextField();
        jLabel9 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel10 = new JLabel();

        jLabel7.setText("jLabel7");

        // The window has no title bar and ignores the close button; it is left through the Cancel
        // and Save labels.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setMinimumSize(new Dimension(686, 530));
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(null);

        jLabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        getContentPane().add(jLabel11);
        jLabel11.setBounds(0, 0, 686, 530);

        jLabel33.setFont(new Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel33.setText("Add Industry Type");
        getContentPane().add(jLabel33);
        jLabel33.setBounds(10, 15, 630, 30);

        jLabel43.setBackground(new Color(204, 204, 204));
        jLabel43.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        getContentPane().add(jLabel43);
        // One-pixel-high labels act as underline rules under the name field, status box and
        // description area.
        jLabel43.setBounds(10, 110, 310, 1);

        jLabel42.setBackground(new Color(51, 51, 51));
        jLabel42.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        getContentPane().add(jLabel42);
        jLabel42.setBounds(340, 110, 310, 1);

        jLabel44.setBackground(new Color(204, 204, 204));
        jLabel44.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        getContentPane().add(jLabel44);
        jLabel44.setBounds(10, 235, 640, 1);

        jLabel17.setBackground(new Color(209, 50, 40));
        jLabel17.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel17.setForeground(new Color(255, 254, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel17.setText("Cancel");
        jLabel17.setToolTipText("Cancel");
        jLabel17.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel17.setIconTextGap(10);
        jLabel17.setOpaque(true);
        // Labels act as buttons: a click triggers the action, and entering or leaving the label
        // changes its background colour for a hover effect.
        jLabel17.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel17MouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel17MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel17MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel17);
        jLabel17.setBounds(10, 420, 190, 50);

        jComboBox1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jComboBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(340, 80, 310, 30);
        jComboBox1.getAccessibleContext().setAccessibleName("");

        jScrollPane2.setBackground(new Color(255, 255, 255));
        jScrollPane2.setBorder(null);
        jScrollPane2.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane2.setOpaque(false);

        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextArea1.setBorder(null);
        jTextArea1.setMinimumSize(new Dimension(0, 271));
        jTextArea1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextArea1KeyTyped(evt);
            }
            public void keyPressed(KeyEvent evt) {
                jTextArea1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(10, 155, 640, 80);
        jScrollPane2.getAccessibleContext().setAccessibleDescription("");

        jLabel18.setBackground(new Color(126, 182, 45));
        jLabel18.setFont(new Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel18.setForeground(new Color(255, 254, 255));
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/tda-save-icon.png"))); // NOI18N
        jLabel18.setText("Save");
        jLabel18.setToolTipText("Save");
        jLabel18.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel18.setIconTextGap(10);
        jLabel18.setOpaque(true);
        jLabel18.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
        });
        getContentPane().add(jLabel18);
        jLabel18.setBounds(210, 420, 190, 50);

        jLabel24.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel24.setForeground(Color.gray);
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("characters left.");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(45, 245, 100, 18);

        jLabel30.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel30.setForeground(Color.orange);
        jLabel30.setHorizontalAlignment(SwingConstants.LEFT);
        // Starts at the full 500-character allowance; the description listener rewrites it after
        // each edit.
        jLabel30.setText("500");
        getContentPane().add(jLabel30);
        jLabel30.setBounds(10, 245, 30, 18);

        jTextField1.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setForeground(new Color(76, 76, 76));
        jTextField1.setBorder(null);
        jTextField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 80, 310, 30);

        jLabel9.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new Color(59, 59, 59));
        jLabel9.setText("<html>Industry Name:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 60, 310, 20);

        jLabel12.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel12.setForeground(new Color(59, 59, 59));
        jLabel12.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(340, 60, 310, 20);

        jLabel13.setFont(new Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel13.setForeground(new Color(59, 59, 59));
        jLabel13.setText("Description:");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 135, 640, 20);

        jLabel10.setBackground(new Color(255, 255, 255));
        jLabel10.setFont(new Font("Myriad Pro", 0, 14)); // NOI18N
        jLabel10.setOpaque(true);
        jLabel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 540);

        getAccessibleContext().setAccessibleParent(AddIndustryType.this);

        pack();
    }                   

	/**
	 * Validates the form on the event thread, then sends the request on a SwingWorker so the UI
	 * stays responsive. Each early return clears isClicked so the user can fix the input and try
	 * again.
	 */
	private void jLabel18MouseClicked(MouseEvent evt) {
		if(!isClicked) {
			isClicked = true;	
			// A name made only of spaces trims to empty and is rejected.
			if (jTextField1.getText().trim().equalsIgnoreCase("")
					|| jTextField1.getText().trim().length() < 1) {
				Utility.getLocalizationFilter("IndustryNameRequired");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("IndustryNameRequired"), Utility.getLocalizationFilter("Warning"),
					    2);
				 isClicked = false;
				return;
			}
			// Rejects the placeholder entry; selecting it again resets the box to a known state
			// before the warning appears.
			if (jComboBox1.getSelectedItem().equals("") || jComboBox1.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus"))) {
				jComboBox1.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
				Utility.getLocalizationFilter("StatusIsRequired");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"),
					    2);
				 isClicked = false;
				return;
			}

				SwingWorker<Void, String> swingWorker = new SwingWorker<Void, String>() {
				    @Override
				    protected Void doInBackground() throws Exception {
				    	 // Shows the loading overlay before the network call; done() hides it
				    	 // again on every outcome.
				    	 jLabel11.setVisible(true);
						String selectedstatus = jComboBox1.getSelectedItem().toString();
						String desc = jTextArea1.getText().toString();
						// Ampersands are escaped first so the &lt; and &gt; added afterwards keep
						// their own ampersands. For example, "a<b & c" becomes "a&lt;b &#38; c".
						// The right single quote U+2019 is sent as &apos;.
						desc = desc.replaceAll("&", "&#38;").replaceAll("&(?![#a-zA-Z0-9]+;)", "&#38;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\u2019", "&apos;");
						String IndustryName = jTextField1.getText().toString();

						try {

							JSONObject object = new JSONObject();
				    		// IndustryTypeId is sent as "0" and CreatedBy and ModifiedBy both
				    		// carry the logged-in user's id. StatusId comes from the field set by
				    		// the combo listener, not from selectedstatus.
				    		object.put("CompanyId", loginNew.getLogin().getCompanyId());
				    		object.put("IndustryTypeId", "0");
				    		object.put("IndustryTypes", IndustryName);
				    		object.put("ModifiedBy", loginNew.getLogin().getUserId());
				    		object.put("IndustryTypeDesc", desc);
				    		object.put("StatusId", statusId);
				    		object.put("CreatedBy", loginNew.getLogin().getUserId());
				    		
				            JSONObject jsonObject = new JSONObject();
				            // Posts the object for the "IndustryType" channel and parses the reply
				            // text into JSON.
				            jsonObject = Utility.getJsonObjectFromString(Utility.postAddEditChannel(object,"IndustryType"));
							try {
								// A reply without a StatusMsg key throws JSONException and is
								// turned into the localized save-error message.
								result = jsonObject.getString("StatusMsg");

					       }catch(JSONException ex){
					    	   System.out.println("Exception "+ex);
					    	   result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
					       }

						} catch (final Exception e1) {
							System.out.println("Exception "+e1);
							result = Utility.getLocalizationFilter("ErrorWhileSavingRecords");
						}
						
				        return null;
				    }

				    @Override
				    protected void done() {
				    	if(!"success".equalsIgnoreCase(result)) {
				    		if("duplicate".equalsIgnoreCase(result)) {
				    		Utility.getLocalizationFilter("IndustryTypeAlreadyExists");
				    		AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("IndustryTypeAlreadyExists"),
				    				Utility.getLocalizationFilter("Warning"),
									2);
				    		jLabel11.setVisible(false);
				    		isClicked= false;
				    		return;
				    		}
				    		AlertPopUpMessageBox.showMessageDialog(Utility.parent, result,
				    				Utility.getLocalizationFilter("Warning"),
									2);
				    		jLabel11.setVisible(false);
				    		isClicked= false;
				    		return;

				    	}
				    	else {
				    		Utility.getLocalizationFilter("IndustryTypeSuccessfullySaved");
				    	AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("IndustryTypeSuccessfullySaved"),
			    				Utility.getLocalizationFilter("Warning"),
								2);
				    	jLabel11.setVisible(false);
				    	// On success the company setup panel's content is replaced by a new
				    	// industry type list, so the new entry appears; revalidate and repaint
				    	// refresh the swapped content.
				    	Utility.companySetupClass.jPanel1.removeAll();
						Utility.companySetupClass.jPanel1.add(new IndustryTypeList(loginNew).getContentPane());
						Utility.companySetupClass.jPanel1
								.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
						Utility.companySetupClass.jPanel1.repaint();
						Utility.companySetupClass.jPanel1.revalidate();
						isClicked= false;
				    	}
				    }
				};

				// starts the swing worker
				swingWorker.execute();
		}
		
	
		
	}
	
	private void jTextArea1KeyTyped(KeyEvent evt) {
	}	
    
    private void jTextArea1KeyPressed(KeyEvent evt) {
		
	}
    
    /**
     * Hover shades for Save: a darker green on enter, the original green on exit.
     */
    private void jLabel18MouseEntered(MouseEvent evt) {
		jLabel18.setBackground(new java.awt.Color(117, 168, 44));
	}

	private void jLabel18MouseExited(MouseEvent evt) {
		jLabel18.setBackground(new java.awt.Color(126, 182, 45));
	}

	/**
	 * Hover shades for Cancel: a darker red on enter, the original red on exit.
	 */
	private void jLabel17MouseEntered(MouseEvent evt) {
		jLabel17.setBackground(new java.awt.Color(200, 48, 42));
	}

	private void jLabel17MouseExited(MouseEvent evt) {
		jLabel17.setBackground(new java.awt.Color(209, 50, 40));
	}

	/**
	 * Discards the form without saving and shows a fresh industry type list in the company setup
	 * panel, the same swap a successful save performs.
	 */
	private void jLabel17MouseClicked(MouseEvent evt) {
		Utility.companySetupClass.jPanel1.removeAll();
		Utility.companySetupClass.jPanel1.add(new IndustryTypeList(loginNew).getContentPane());
		Utility.companySetupClass.jPanel1
				.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
		Utility.companySetupClass.jPanel1.repaint();
		Utility.companySetupClass.jPanel1.revalidate();
	}

	private void jTextField1ActionPerformed(ActionEvent evt) {
	}

	/**
	 * Maps the selected name back to its numeric id with a case-insensitive match. Item events
	 * fire for both deselection and selection, but each call reads the current selection, so the
	 * last call wins. The placeholder maps to 0.
	 */
	private void jComboBox1ItemStateChanged(ItemEvent evt) {
		String selectedStatus = jComboBox1.getSelectedItem().toString();
		for (StatusItem s : industryStatusList) {
			if (selectedStatus.equalsIgnoreCase(s.getDescription())) {
				statusId = s.getId();
			}
		}
	}

	private void jLabel10MouseClicked(MouseEvent evt) {                                      
    }                                     
}
