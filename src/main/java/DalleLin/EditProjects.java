/*
 * A Swing form for editing an existing project. The constructor first loads status, location and
 * channel choices from the server, then builds the widgets and fills them from the given
 * ProjectEntity. When a request succeeds, each of the three lists holds a placeholder at position
 * 0 followed by the server rows. The matching combo box is filled in the same order, so a selected
 * index picks the entity at that position. Key-release handlers keep hours, rate and amount
 * consistent as amount = hours × rate, and the date pickers keep the end date from coming before
 * the start. Update validates the fields in a fixed order and then a SwingWorker posts a JSON
 * object; Cancel swaps in a fresh ProjectsList and disposes the frame.
 */
package DalleLin;

import BrivaLor.AlertPopUpMessageBox;

import TeldaZo.ChannelEntity;
import TeldaZo.StatusEntity;

import datepicker.Picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.text.DateFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Every widget is created in initComponents, which the constructor calls only after the three list
 * loaders. Loading, building and filling therefore happen in that order, all inside the
 * constructor.
 */
public class EditProjects extends javax.swing.JFrame{

	/**
	 * Supplies the company id for every request URL and the user id sent as CreatedBy and
	 * ModifiedBy. It also supplies the currency shown in the rate and amount labels and the date
	 * format used to show and parse plan dates.
	 */
	LoginNew loginNew;
	/**
	 * The project being edited; it supplies every initial field value and the ProjectId sent on
	 * update, and the shown code only reads it through getters.
	 */
	ProjectEntity projectEntity;
	/**
	 * Scratch entity reused by getLocationList while it builds locationList; channelEntity and
	 * statusEntity play the same role for their loaders.
	 */
	LocationEntity location;
	/**
	 * Position i holds the entity shown at index i of jComboBox3, with the placeholder at 0; the
	 * Update worker relies on that match to turn the selected index into a LocationId.
	 */
	ArrayList<LocationEntity> locationList=new ArrayList<LocationEntity>();	
	ChannelEntity channelEntity;
	/**
	 * Position i holds the channel shown at index i of jComboBox1, placeholder first, so the
	 * Update worker can map the selected index to a ChannelId.
	 */
	ArrayList<ChannelEntity> channelList=new ArrayList<ChannelEntity>();
	/**
	 * Date editor of a spinner built in the constructor; this field is the only reference kept to
	 * it.
	 */
	JSpinner.DateEditor editor;
	/**
	 * Written by the Update worker's doInBackground and read by its done(); it ends up holding the
	 * server's StatusMsg or the text of the exception that stopped the request.
	 */
	String result;
	StatusEntity statusEntity;
	/**
	 * Position i holds the status shown at index i of jComboBox2, placeholder first, so the
	 * selected index maps to a StatusId.
	 */
	ArrayList<StatusEntity>	statusList = new ArrayList<StatusEntity>();
	/**
	 * Shared guard for the length and range warnings in the hours, rate and amount handlers; it is
	 * raised just before a warning dialog call and lowered right after that call returns.
	 */
	boolean isClicked=false;
    /**
     * Order matters here. The loaders need loginNew, the combo and label setup needs
     * initComponents to have run, and the entity values are copied in last so they replace the
     * defaults set above.
     */
    public EditProjects(LoginNew ln,ProjectEntity entity){
        
    	this.projectEntity = entity;        
        this.loginNew=ln;
        
        // Each loader makes its request on the calling thread, so the frame is not built until all
        // three have returned or failed. When the network check fails, a list stays empty and so
        // does its combo box.
        getStatusList();
        getLocationList();
        getChannelList();
        initComponents();
      
        // UIManager defaults are global, so this white combo background also applies to combo
        // boxes created afterwards elsewhere in the application.
        UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
        jComboBox1.setUI(ColorArrowUI_White.createUI(jComboBox1));
        jComboBox2.setUI(ColorArrowUI_White.createUI(jComboBox2));
        jComboBox3.setUI(ColorArrowUI_White.createUI(jComboBox3));
        
        // These localized texts replace the defaults written in initComponents, so they must come
        // after it; the rate and amount labels are rewritten once more below with the currency.
        jLabel7.setToolTipText(Utility.getLocalizationFilter("Dashboard"));
        jLabel19.setText(Utility.getLocalizationFilter("ProjectNameTitle"));
        jLabel20.setText(Utility.getLocalizationFilter("ProjectHoursTitle"));
        jLabel21.setText(Utility.getLocalizationFilter("ProjectRateTitle"));
        jLabel22.setText(Utility.getLocalizationFilter("ProjectAmountTitle"));
        jLabel23.setText(Utility.getLocalizationFilter("StartDateTitle"));
        jLabel24.setText(Utility.getLocalizationFilter("EndDateTitle"));
        jLabel8.setText(Utility.getLocalizationFilter("IsProjectBillable"));
        // The tooltip is the same localized text with every colon removed.
        jLabel8.setToolTipText(Utility.getLocalizationFilter("IsProjectBillable").replace(":", ""));
        jRadioButton1.setText(Utility.getLocalizationFilter("Yes"));
        jRadioButton2.setText(Utility.getLocalizationFilter("No"));
        jLabel9.setText(Utility.getLocalizationFilter("ProjectMode"));
        jLabel9.setToolTipText(Utility.getLocalizationFilter("ProjectMode"));
        jRadioButton3.setText(Utility.getLocalizationFilter("Hourly"));
        jRadioButton3.setToolTipText(Utility.getLocalizationFilter("Hourly"));
        jRadioButton4.setText(Utility.getLocalizationFilter("Fixed"));
        jLabel25.setText(Utility.getLocalizationFilter("Channel"));
        jLabel26.setText(Utility.getLocalizationFilter("StatusTitle"));
        jLabel27.setText(Utility.getLocalizationFilter("Location"));        
        jLabel11.setText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setText(Utility.getLocalizationFilter("Update"));        
        jLabel11.setToolTipText(Utility.getLocalizationFilter("Cancel"));
        jLabel12.setToolTipText(Utility.getLocalizationFilter("Update"));
        
        // Grouping makes each pair mutually exclusive. No and Fixed are preselected here and
        // switch to Yes or Hourly at the end of the constructor only when the entity's flag equals
        // 1.
        buttonGroup1.add(jRadioButton1);
        buttonGroup1.add(jRadioButton2);
        
        buttonGroup2.add(jRadioButton3);
        buttonGroup2.add(jRadioButton4);
        
        jRadioButton2.setSelected(true);
        jRadioButton4.setSelected(true);
        // The loader overlay stays hidden until the Update or Cancel worker shows it.
        jLabel10.setVisible(false);
        
        // jTextField1 gets a JTextFieldLimitClass document built with 200 and jTextField3 one
        // built with 14. setDocument swaps out the field's document, so any text set before this
        // point would be dropped, which is why the entity values are filled in further down.
        jTextField1.setDocument(new JTextFieldLimitClass(200));
        jTextField3.setDocument(new JTextFieldLimitClass(14));
        
        // The spinner steps by hour and its editor shows hh:mm a. setAllowsInvalid(false) makes
        // the formatter refuse edits that would not parse in that pattern, and
        // setOverwriteMode(true) makes typed characters replace existing ones.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        SpinnerDateModel model = new SpinnerDateModel(new java.util.Date(), null, null, Calendar.HOUR_OF_DAY);
        JSpinner spinner = new JSpinner(model);
        editor = new JSpinner.DateEditor(spinner, "hh:mm a");
        DateFormatter formatter1 = (DateFormatter) editor.getTextField().getFormatter();
        formatter1.setAllowsInvalid(false);
        formatter1.setOverwriteMode(true);
        spinner.setEditor(editor);
        editor.setPreferredSize(new Dimension(62, 50));

    	// The vertical bar gets the shared Utility scroll bar UI, an 8 pixel width and a unit
    	// increment of 10 pixels, which sets how far one unit scroll moves the form.
    	JScrollBar sb = jScrollPane1.getVerticalScrollBar();
  	    sb.setUI(Utility.myScrollbarUI);
  	    jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);
  	    jScrollPane1.getVerticalScrollBar().setPreferredSize(new Dimension(8, 0));
        
        // Colors set inside paint are applied after the list has chosen its selection colors, so
        // every cell, including the selected one, is drawn black on white.
        jComboBox1.setRenderer(new DefaultListCellRenderer()
		{
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});

        jComboBox2.setRenderer(new DefaultListCellRenderer()
		{
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});

        jComboBox3.setRenderer(new DefaultListCellRenderer()
		{
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});
        
        Calendar currentDate = Calendar.getInstance();        
		SimpleDateFormat     formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
		
        String dateNow = formatter.format(currentDate.getTime());
        dateNow = Utility.getLocalizationDateSetting(dateNow);
        
        // The fields are filled only after setDocument above, so the name goes into the limited
        // document.
        jTextField1.setText(projectEntity.getProjectName());
          
        
        // The pattern keeps at least one integer digit and exactly two decimals: hours of 8 become
        // 8.00 and a rate of 12.5 becomes 12.50. Double.parseDouble throws on a null or
        // non-numeric entity value, which would end the constructor at this point.
        DecimalFormat nf = new DecimalFormat("#0.00");
   	 	nf.setMinimumFractionDigits(2);
   	 	double hours = Double.parseDouble(projectEntity.getTotalHours());
   	 	String h = nf.format(hours);
   	 	double rate = Double.parseDouble(projectEntity.getHourlyRate());
   	 	String r = nf.format(rate);
        jTextField2.setText(""+Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(h)));
        jTextField3.setText(""+Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(r)));
        
        // The amount is not read from the entity but derived as rate times hours. For example,
        // 12.5 × 8 = 100.0, which is formatted as 100.00 before the localization helpers run.
        double value = Double.parseDouble(projectEntity.getHourlyRate()) * Double.parseDouble(projectEntity.getTotalHours());
        String ProjectAmount = nf.format(value);
        jTextField4.setText(""+Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(ProjectAmount)));
        // Dates are converted with the logged-in user's date format, the same pattern the picker
        // handlers later use to parse these two fields.
        jTextField5.setText(Utility.getLocalizationDateFieldSetting(projectEntity.getPlanStartDate(), loginNew.getLogin().getDateFormat()));
        jTextField6.setText(Utility.getLocalizationDateFieldSetting(projectEntity.getPlanEndDate(), loginNew.getLogin().getDateFormat()));
        
        // Each label is the localized key plus the currency in parentheses, so a currency of USD
        // gives …(USD):. The HTML span appends the red asterisk, and these texts replace the
        // titles set earlier.
        String rateStr= Utility.getLocalizationFilter("ProjectRate")+"("+loginNew.getLogin().getCurrency()+"):";
        String amountStr= Utility.getLocalizationFilter("ProjectAmount")+"("+loginNew.getLogin().getCurrency()+"):";
        
        jLabel21.setText("<html>"+rateStr+"<span style =\" color:#EF6060;\">*<span></html>");
        jLabel22.setText("<html>"+amountStr+"<span style =\" color:#EF6060;\">*<span></html>");
       
        
        // When the static flag reads no, in any case, the rate and amount fields are hidden and
        // their labels and underlines disabled. Update then skips rate and amount validation
        // because it tests jTextField3.isVisible(), while the worker still sends the rate text
        // loaded here.
        if( LoginNew. pMCanSeeProjectFinance.equalsIgnoreCase("no")){
            jTextField3.setVisible(false);
            jTextField4.setVisible(false);
            jLabel21.setEnabled(false);
            jLabel22.setEnabled(false);
            jLabel44.setEnabled(false);
            jLabel45.setEnabled(false);
           
        }
        
        // Each combo is filled in list order, so index i in the combo is entity i in its list. The
        // first addItem on an empty model selects that item, so when no id matches, the
        // placeholder at index 0 stays selected. If two entries share a name, setSelectedItem and
        // the later getSelectedIndex both resolve to the first of them.
        for(LocationEntity le : locationList){    
        	jComboBox3.addItem(le.getLocationName());
        	  if(projectEntity.getLocationId()==le.getLocationId())
        	        	 jComboBox3.setSelectedItem(le.getLocationName());
        }
        for(StatusEntity s : statusList){  
        	jComboBox2.addItem(s.getStatusName());
        	  if(projectEntity.getStatusId()==s.getStatusId())
        		  jComboBox2.setSelectedItem(s.getStatusName());
        }
        for(ChannelEntity ce : channelList){    
        	jComboBox1.addItem(ce.getChannelName());
        	// The entity keeps its channel id as a string, so it is compared with the decimal text
        	// of each numeric id: "7" matches id 7, but "07" does not.
        	if(projectEntity.getChannelId().equalsIgnoreCase(String.valueOf(ce.getChannelId())))
        		 jComboBox1.setSelectedItem(ce.getChannelName());       	  
        }
        // Only a flag equal to 1 switches the radio buttons; any other value leaves No and Fixed
        // selected.
        if(projectEntity.getIsBillable()==1)
        	jRadioButton1.setSelected(true);
        if(projectEntity.getIsHourly()==1)
        	jRadioButton3.setSelected(true);
    	
    }
    
    /**
     * Fills statusList without clearing it first, so each call appends another placeholder and
     * another copy of the rows; the constructor calls it once.
     */
    public void getStatusList() {
		String urlLocationList = "";
		// The request URL is Utility.URL followed by the Status/List path, the company id and
		// fixed query values.
		urlLocationList = Utility.URL+"Status/List?companyId="+loginNew.getLogin().getCompanyId()+"&module=Project&isGlobal=1&_=1434369276628";
		
    	JSONObject jSONObject = null;
		JSONArray  ja = new JSONArray();
		
		// When Utility.network() is false nothing is added, and the status combo ends up empty.
		if(Utility.network())
		{
			try 
			{
				// The placeholder with id 0 is added before the request, so it keeps index 0 even
				// if the request fails. Update rejects the form while this entry's localized name
				// is selected.
				statusEntity= new StatusEntity();
				statusEntity.setStatusId(0L);
				statusEntity.setStatusName(Utility.getLocalizationFilter("SelectStatus"));
				statusList.add(statusEntity);	
					
				jSONObject = Utility.getJsonObject(urlLocationList);   
				// org.json throws JSONException when ListStatusResult is missing or not an array,
				// and getLong or getString throw for a missing field. The catch then keeps
				// whatever entries were added before the failure.
				ja         = jSONObject.getJSONArray("ListStatusResult");
				
				for(int i=0;i<ja.length();i++)
				{
					JSONObject c = ja.getJSONObject(i);
					statusEntity= new StatusEntity();
					
					statusEntity.setStatusId(c.getLong("StatusId"));
					statusEntity.setStatusName(c.getString("StatusName"));					
					
					statusList.add(statusEntity);						
				}	
			}
			
			catch(Exception ee)
			{
				// Failures are only printed; the form still opens with the entries gathered so
				// far.
				System.out.println("Exception "+ee);	
			}
		}
	    	
	}
    
    /**
     * Builds locationList the same way as getStatusList: a placeholder with id 0, then one entry
     * per row of ListLocationResult, appended without clearing.
     */
    public void getLocationList() {
		String urlLocationList = "";
		// Besides the company id, the URL carries fixed values for records, id, q, isDropDown and
		// pagenumber, so a single request is made and its rows are all that gets loaded.
		urlLocationList = Utility.URL+"Location/List?companyId="+loginNew.getLogin().getCompanyId()+"&records=50&id=0&q=&isDropDown=0&pagenumber=1";
    	JSONObject jSONObject = null;
		JSONArray  ja = new JSONArray();
		
		if(Utility.network())
		{
			try 
			{
				location= new LocationEntity();
				location.setLocationId(0);
				location.setLocationName(Utility.getLocalizationFilter("SelectLocation"));			
				locationList.add(location);
					
				jSONObject = Utility.getJsonObject(urlLocationList);   
				ja         = jSONObject.getJSONArray("ListLocationResult");
				
				for(int i=0;i<ja.length();i++)
				{
					JSONObject c = ja.getJSONObject(i);
					location= new LocationEntity();
					
					location.setLocationId(c.getInt("LocationId"));
					// The shown name comes from the CompanyLocation key and the id from
					// LocationId, read with getInt.
					location.setLocationName(c.getString("CompanyLocation"));
								
					locationList.add(location);						
				}	
			}
			
			catch(Exception ee)
			{
				System.out.println("Exception "+ee);	
			}
		}
	    	
	}
    
    /**
     * Unlike the other two loaders, this one clears channelList first, so a repeated call rebuilds
     * the list instead of appending to it. The network check also sits inside the try block here.
     */
    public void getChannelList() {
		
		String urlChannelList="";	
			
		try 
		{
			urlChannelList = Utility.URL+"Channels/List?companyId="+loginNew.getLogin().getCompanyId()+"&records=50&id=0&q=&isDropDown=0&pagenumber=0";
			
			JSONObject jSONObject = null;
			JSONArray  ja = new JSONArray();
			channelList.clear();
			
			if(Utility.network())
			{	
				// The placeholder gets id 0 and an empty description, so a project whose channel
				// id text is "0" selects it.
				channelEntity= new ChannelEntity();			
				channelEntity.setChannelId(0L);
				channelEntity.setChannelName(Utility.getLocalizationFilter("SelectChannel"));
				channelEntity.setChannelDesc("");
				channelList.add(channelEntity);
				
				jSONObject = Utility.getJsonObject(urlChannelList);   
				ja         = jSONObject.getJSONArray("ListChannelsResult");
				
				for(int i=0;i<ja.length();i++){
					JSONObject c = ja.getJSONObject(i);
					
					channelEntity= new ChannelEntity();
					// Only rows whose StatusId equals 1001 are added. Skipped rows never reach
					// jComboBox1, so combo indices still line up with channelList. A matching row
					// whose fields cannot be read ends the whole remaining loop in the catch.
					if(c.getLong("StatusId") == 1001)
					{
						channelEntity.setChannelId(c.getLong("ChannelId"));
						channelEntity.setChannelName(c.getString("ChannelName"));
						channelEntity.setChannelDesc(c.getString("ChannelDesc"));
						channelEntity.setStatusId(c.getLong("StatusId"));
									
						channelList.add(channelEntity);	
					}
						
				}	
			}
							
		}
		
		catch(Exception e)
		{
			System.out.println("Exception "+e);	
		}
	    	
	}
    
    /**
     * Creates every widget and places it with setBounds, since both the content pane and jPanel1
     * use a null layout. The widget fields are null until this runs, so the constructor must call
     * it before touching any of them.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel10 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel50 = new javax.swing.JLabel();
        jLabel49 = new javax.swing.JLabel();
        jLabel48 = new javax.swing.JLabel();
        jLabel47 = new javax.swing.JLabel();
        jLabel46 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();

        // With close requests ignored and no window decorations, the frame has no title bar
        // controls; in the shown code only the Cancel worker disposes it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("VALBEREX");
        setUndecorated(true);
        setPreferredSize(new java.awt.Dimension(686, 530));
        setResizable(false);
        getContentPane().setLayout(null);

        // jLabel10 is added to the content pane first, which puts it on top of the z-order, and
        // its bounds cover the whole frame. When shown, the loader image therefore sits over every
        // other widget.
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
        jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel10);
        jLabel10.setBounds(0, 0, 690, 530);

        jLabel39.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
        jLabel39.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel39.setText("Edit Project");
        getContentPane().add(jLabel39);
        jLabel39.setBounds(10, 15, 660, 30);

        // The scroll pane is 410 pixels tall while jPanel1 prefers 521, so the bottom 111 pixels
        // of the form are reached only by scrolling. That area includes the Cancel and Update
        // labels at y 470. Horizontal scrolling is turned off.
        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jScrollPane1.setPreferredSize(new java.awt.Dimension(678, 410));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setPreferredSize(new java.awt.Dimension(686, 521));
        jPanel1.setLayout(null);

        // An opaque label acts as the Cancel button; its red background must match the value
        // restored by jLabel11MouseExited.
        jLabel11.setBackground(new java.awt.Color(209, 50, 40));
        jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel11.setForeground(java.awt.Color.white);
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/tda-cancel-icon.png"))); // NOI18N
        jLabel11.setText("Cancel");
        jLabel11.setToolTipText("Cancel");
        jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel11MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel11MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel11);
        jLabel11.setBounds(10, 470, 190, 50);

        // The Update label's blue must match the value restored by jLabel12MouseExited; unlike
        // Cancel, it sets no hand cursor.
        jLabel12.setBackground(new java.awt.Color(19, 123, 222));
        jLabel12.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
        jLabel12.setForeground(java.awt.Color.white);
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/update.png"))); // NOI18N
        jLabel12.setText("Update");
        jLabel12.setToolTipText("Update");
        jLabel12.setIconTextGap(10);
        jLabel12.setOpaque(true);
        jLabel12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel12MouseClicked(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel12MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel12MouseEntered(evt);
            }
        });
        jPanel1.add(jLabel12);
        jLabel12.setBounds(210, 470, 190, 50);

        // Fields sit in two columns at x 10 and 340, with rows 75 pixels apart. Each 30 pixel
        // field has a 1 pixel underline label at its bottom edge, for example at y 20 + 30 = 50.
        jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField1.setBorder(null);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(10, 20, 310, 30);

        jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField2.setBorder(null);
        // Key listeners on the hours, rate and amount fields drive the recalculation handlers.
        // keyReleased arrives after the keystroke has changed the text, so those handlers read the
        // new value.
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField2KeyTyped(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 20, 310, 30);

        jTextField3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField3.setBorder(null);
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField3KeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField3KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField3);
        jTextField3.setBounds(10, 95, 310, 30);

        jTextField4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField4.setBorder(null);
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField4KeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTextField4KeyTyped(evt);
            }
        });
        jPanel1.add(jTextField4);
        jTextField4.setBounds(340, 95, 310, 30);

        // The plan date fields are not editable, so their text changes only through the
        // constructor or the date picker handlers.
        jTextField5.setEditable(false);
        jTextField5.setBackground(java.awt.Color.white);
        jTextField5.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField5.setBorder(null);
        jTextField5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField5MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField5);
        jTextField5.setBounds(10, 170, 290, 30);

        jTextField6.setEditable(false);
        jTextField6.setBackground(java.awt.Color.white);
        jTextField6.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jTextField6.setBorder(null);
        jTextField6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTextField6MouseClicked(evt);
            }
        });
        jPanel1.add(jTextField6);
        jTextField6.setBounds(340, 170, 290, 30);

        jLabel8.setBackground(new java.awt.Color(255, 255, 255));
        jLabel8.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(59, 59, 59));
        jLabel8.setText("Is Project Billable:");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(10, 225, 310, 20);

        jLabel9.setBackground(new java.awt.Color(255, 255, 255));
        jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(59, 59, 59));
        jLabel9.setText("Project Mode");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(340, 225, 310, 20);

        // Each radio button draws its own images for the normal and selected states, with its
        // border removed.
        jRadioButton1.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton1.setText("Yes");
        jRadioButton1.setBorder(null);
        jRadioButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton1.setIconTextGap(10);
        jRadioButton1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton1);
        jRadioButton1.setBounds(10, 245, 80, 30);

        jRadioButton2.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton2.setText("No");
        jRadioButton2.setBorder(null);
        jRadioButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton2.setIconTextGap(10);
        jRadioButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton2);
        jRadioButton2.setBounds(100, 245, 80, 30);

        jRadioButton3.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton3.setText("Hourly");
        jRadioButton3.setBorder(null);
        jRadioButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton3.setIconTextGap(10);
        jRadioButton3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton3);
        jRadioButton3.setBounds(340, 245, 100, 30);

        jRadioButton4.setBackground(new java.awt.Color(255, 255, 255));
        jRadioButton4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jRadioButton4.setText("Fixed");
        jRadioButton4.setBorder(null);
        jRadioButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radio.png"))); // NOI18N
        jRadioButton4.setIconTextGap(10);
        jRadioButton4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/radios.png"))); // NOI18N
        jPanel1.add(jRadioButton4);
        jRadioButton4.setBounds(450, 245, 100, 30);

        // The combo boxes start empty here; the constructor fills them from the loaded lists after
        // this method returns.
        jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox1.setBorder(null);
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(10, 320, 310, 30);

        jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox2.setBorder(null);
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(340, 320, 310, 30);

        jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
        jComboBox3.setBorder(null);
        jPanel1.add(jComboBox3);
        jComboBox3.setBounds(10, 395, 310, 30);

        jLabel19.setBackground(new java.awt.Color(255, 255, 255));
        jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(59, 59, 59));
        // The HTML text draws a red asterisk after the title of each required field.
        jLabel19.setText("<html>Project Name:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel19);
        jLabel19.setBounds(10, 0, 310, 20);

        jLabel20.setBackground(new java.awt.Color(255, 255, 255));
        jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(59, 59, 59));
        jLabel20.setText("<html>Project Hours:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel20);
        jLabel20.setBounds(340, 0, 310, 20);

        jLabel21.setBackground(new java.awt.Color(255, 255, 255));
        jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(59, 59, 59));
        jLabel21.setText("<html>Project Rate:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel21);
        jLabel21.setBounds(10, 75, 310, 20);

        jLabel22.setBackground(new java.awt.Color(255, 255, 255));
        jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(59, 59, 59));
        jLabel22.setText("<html>Project Amount:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(340, 75, 310, 20);

        jLabel23.setBackground(new java.awt.Color(255, 255, 255));
        jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(59, 59, 59));
        jLabel23.setText("<html>Plan Start Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(10, 150, 310, 20);

        jLabel24.setBackground(new java.awt.Color(255, 255, 255));
        jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(59, 59, 59));
        jLabel24.setText("<html>Plan End Date:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(340, 150, 310, 20);

        jLabel25.setBackground(new java.awt.Color(255, 255, 255));
        jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(59, 59, 59));
        jLabel25.setText("Channel:");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(10, 300, 310, 20);

        jLabel26.setBackground(new java.awt.Color(255, 255, 255));
        jLabel26.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel26.setForeground(new java.awt.Color(59, 59, 59));
        jLabel26.setText("<html>Status:<span style =\" color:#EF6060;\">*<span></html>");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(340, 300, 310, 20);

        jLabel27.setBackground(new java.awt.Color(255, 255, 255));
        jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(59, 59, 59));
        jLabel27.setText("Location:");
        jPanel1.add(jLabel27);
        jLabel27.setBounds(10, 375, 310, 20);

        // These 1 pixel labels are the field underlines. jLabel44 and jLabel45, under the rate and
        // amount fields, are the ones the constructor disables when finances are hidden.
        jLabel50.setBackground(new java.awt.Color(204, 204, 204));
        jLabel50.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel50.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel50.setOpaque(true);
        jLabel50.setRequestFocusEnabled(false);
        jPanel1.add(jLabel50);
        jLabel50.setBounds(10, 425, 310, 1);

        jLabel49.setBackground(new java.awt.Color(51, 51, 51));
        jLabel49.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel49.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel49.setOpaque(true);
        jLabel49.setRequestFocusEnabled(false);
        jPanel1.add(jLabel49);
        jLabel49.setBounds(340, 350, 310, 1);

        jLabel48.setBackground(new java.awt.Color(204, 204, 204));
        jLabel48.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel48.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel48.setOpaque(true);
        jLabel48.setRequestFocusEnabled(false);
        jPanel1.add(jLabel48);
        jLabel48.setBounds(10, 350, 310, 1);

        jLabel47.setBackground(new java.awt.Color(51, 51, 51));
        jLabel47.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel47.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel47.setOpaque(true);
        jLabel47.setRequestFocusEnabled(false);
        jPanel1.add(jLabel47);
        jLabel47.setBounds(340, 200, 310, 1);

        jLabel46.setBackground(new java.awt.Color(204, 204, 204));
        jLabel46.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel46.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel46.setOpaque(true);
        jLabel46.setRequestFocusEnabled(false);
        jPanel1.add(jLabel46);
        jLabel46.setBounds(10, 200, 310, 1);

        jLabel45.setBackground(new java.awt.Color(51, 51, 51));
        jLabel45.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel45.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel45.setOpaque(true);
        jLabel45.setRequestFocusEnabled(false);
        jPanel1.add(jLabel45);
        jLabel45.setBounds(340, 125, 310, 1);

        jLabel44.setBackground(new java.awt.Color(204, 204, 204));
        jLabel44.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel44.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel44.setOpaque(true);
        jLabel44.setRequestFocusEnabled(false);
        jPanel1.add(jLabel44);
        jLabel44.setBounds(10, 125, 310, 1);

        jLabel43.setBackground(new java.awt.Color(204, 204, 204));
        jLabel43.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel43.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel43.setOpaque(true);
        jLabel43.setRequestFocusEnabled(false);
        jPanel1.add(jLabel43);
        jLabel43.setBounds(10, 50, 310, 1);

        jLabel42.setBackground(new java.awt.Color(51, 51, 51));
        jLabel42.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel42.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/field.png"))); // NOI18N
        jLabel42.setOpaque(true);
        jLabel42.setRequestFocusEnabled(false);
        jPanel1.add(jLabel42);
        jLabel42.setBounds(340, 50, 310, 1);

        // The calendar icon sits at the right end of the start date field (x 296, inside 10 to
        // 300) and opens the same picker as a click on the field.
        jLabel2.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(59, 59, 59));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel2.setToolTipText("Select Date");
        jLabel2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2);
        jLabel2.setBounds(296, 172, 25, 25);

        // The second calendar icon sits at the right end of the end date field (x 625, inside 340
        // to 630) and opens the end date picker.
        jLabel3.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(59, 59, 59));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/calendar.png"))); // NOI18N
        jLabel3.setToolTipText("Select Date");
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3);
        jLabel3.setBounds(625, 172, 25, 25);

        jScrollPane1.setViewportView(jPanel1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(0, 60, 678, 410);

        // jLabel14 is added after the scroll pane, so it lies beneath it as an opaque white
        // backdrop filling the frame.
        jLabel14.setBackground(new java.awt.Color(255, 255, 255));
        jLabel14.setOpaque(true);
        getContentPane().add(jLabel14);
        jLabel14.setBounds(0, 0, 690, 530);

        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel7);
        jLabel7.setBounds(0, 4, 320, 80);

        getAccessibleContext().setAccessibleParent(this);

        // With a null layout there is no layout-computed size, so pack uses the preferred size of
        // 686 by 530 set on the frame.
        pack();
    }

    /**
     * Runs the checks in a fixed order: name, hours, then rate and amount when shown, start and
     * end dates, and status. The first failure shows a warning dialog and stops; only when all
     * checks pass is the request started.
     */
    private void jLabel12MouseClicked(java.awt.event.MouseEvent evt) {

    	// A value made only of spaces counts as empty, because both tests run on the trimmed text.
    	if ((jTextField1.getText().trim().equalsIgnoreCase("")) || (jTextField1.getText().trim().length()<1)) 
		{
			Utility.getLocalizationFilter("ProjectNameRequired");
			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectNameRequired"), Utility.getLocalizationFilter("Warning"), 2);
		}
    	
    	else if ((jTextField2.getText().trim().equalsIgnoreCase("")) || (jTextField2.getText().trim().length()<1)) 
		{
			Utility.getLocalizationFilter("ProjectHoursRequired");
			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectHoursRequired"), Utility.getLocalizationFilter("Warning"), 2);
		}
    	
    	
    	else
    	{    		    		
    		// The hours text is unlocalized and parsed only as a check, and the parsed float is
    		// discarded. Float.parseFloat also accepts forms such as 1e3, so those pass.
    		String projectHours =Utility.getUnLocalizedStringNumber(jTextField2.getText());
    		try
    		{
    			float projectFltHours = 0.0f;
    			projectFltHours=Float.valueOf(Float.parseFloat(projectHours));
    		}
    		
    		catch(NumberFormatException e)
    		{
    			Utility.getLocalizationFilter("ProjectHoursMustBeNumeric");
    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectHoursMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
    			return;
    		}
    		
    		// This block runs only when the rate field is shown, so a user without finance access
    		// skips the rate and amount checks.
    		if(jTextField3.isVisible())
    		{
    			if ((jTextField3.getText().trim().equalsIgnoreCase("")) || (jTextField3.getText().trim().length()<1)) 
        		{
        			Utility.getLocalizationFilter("ProjectRateRequired");
        			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRateRequired"), Utility.getLocalizationFilter("Warning"), 2);
        			return;
        		}

				String ProjectRate = Utility.getUnLocalizedStringNumber(jTextField3.getText());
        		try
        		{
        			float projectRate = 0.0f;
        			projectRate = Float.parseFloat(ProjectRate);
        			// The bounds are inclusive: 0 and 99999 pass, while -0.5 and 100000 fail.
        			if(projectRate < 0 || projectRate > 99999)
        			{
        				Utility.getLocalizationFilter("ProjectRateShouldBeBetween0and99999");
        				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRateShouldBeBetween0and99999"), Utility.getLocalizationFilter("Warning"), 2);
        				return;
        			}
        		}

				catch(NumberFormatException e)
        		{
        			Utility.getLocalizationFilter("ProjectRateMustBeNumeric");
        			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
        			return;
        		}
        		
        		// The amount must be non-empty and parse as a float; no range is checked.
        		if ((jTextField4.getText().trim().equalsIgnoreCase("")) || (jTextField4.getText().trim().length()<1)) 
        		{
        			Utility.getLocalizationFilter("ProjectAmountRequired");
        			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectAmountRequired"), Utility.getLocalizationFilter("Warning"), 2);
        			return;
        		}
        		
        		String ProjectAmount = Utility.getUnLocalizedStringNumber(jTextField4.getText());
        		try
        		{
        			float projectAmount = 0.0f;
        			projectAmount = Float.parseFloat(ProjectAmount);
        			
        		}

				catch(NumberFormatException e)
        		{
        			Utility.getLocalizationFilter("ProjectAmountMustBeNumeric");
        			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectAmountMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
        			return;
        		}
    		}
    		
    		// The dates are only checked for presence here; their order is handled when a date is
    		// picked.
    		if ((jTextField5.getText().trim().equalsIgnoreCase("")) || (jTextField5.getText().trim().length()<1)) 
    		{
    			Utility.getLocalizationFilter("StartDateRequired");
    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("StartDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
    			return;
    		}
    		
			else if ((jTextField6.getText().trim().equalsIgnoreCase("")) || (jTextField6.getText().trim().length()<1)) 
    		{
    			Utility.getLocalizationFilter("EndDateRequired");
    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateRequired"), Utility.getLocalizationFilter("Warning"), 2);
    			return;
    		}
			
			else if ((jComboBox2.getSelectedItem().equals("")	| jComboBox2.getSelectedItem().equals(Utility.getLocalizationFilter("SelectStatus")))) 
			{
				jComboBox2.setSelectedItem(Utility.getLocalizationFilter("SelectStatus"));
				Utility.getLocalizationFilter("StatusIsRequired");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent,Utility.getLocalizationFilter("StatusIsRequired"), Utility.getLocalizationFilter("Warning"), 2);
				return;
			}
    		else
    		{    	
    				// The request runs in a SwingWorker. doInBackground gathers the values and
    				// posts them, and done then runs on the event dispatch thread to report the
    				// outcome.
    				SwingWorker<Void, String> worker = new SwingWorker<Void, String>() 
					{
						@Override
						protected Void doInBackground() throws Exception
						{
							// The loader overlay is shown first so that, covering the frame, it
							// takes the clicks while the request is in progress.
							jLabel10.setVisible(true);						
							String ProjectName = null;			
							String ProjectRate = null;		
							String ProjectAmount = null;			
							String Startdate=null;
						
							result=null;
							String Startend=null;			
							int StatusId = 0;		
							long LocationId = 0;					
							long ChannelId = 0;					
							int IsBillable = 0;
							int IsHourly = 0;			
							ProjectName= jTextField1.getText();	
							// Numbers are sent in unlocalized form, and both dates are converted
							// from their displayed text by userDateFormatMMDDYYYY.
							String ProjectHours = Utility.getUnLocalizedStringNumber(jTextField2.getText());
							ProjectRate= Utility.getUnLocalizedStringNumber(jTextField3.getText());
							ProjectAmount = Utility.getUnLocalizedStringNumber(jTextField4.getText());
							Startdate=Utility.userDateFormatMMDDYYYY(jTextField5.getText());	
							Startend=Utility.userDateFormatMMDDYYYY(jTextField6.getText());       	        		
							
				            
							// Each combo's selected index picks the entity at the same position in
							// its list, which is how the names shown to the user become ids.
							// StatusId is narrowed from long to int, so only ids within the int
							// range arrive unchanged.
							StatusId=(int)statusList.get(jComboBox2.getSelectedIndex()).getStatusId();
							ChannelId=channelList.get(jComboBox1.getSelectedIndex()).getChannelId();
							LocationId=locationList.get(jComboBox3.getSelectedIndex()).getLocationId();						
							
							// Unselected radio buttons leave both flags at 0.
							if(jRadioButton1.isSelected())
								IsBillable=1;
							
							if(jRadioButton3.isSelected())
								IsHourly=1;		
							
								
							try
							{
								// The JSON body carries the edited entity's ProjectId, the current
								// user as both CreatedBy and ModifiedBy, and the rate and hours as
								// strings. It is posted through Utility.postValidate with
								// "Project".
								JSONObject object = new JSONObject();														
																								
								object.put("ProjectId", projectEntity.getProjectId());
								object.put("ProjectName", ProjectName);
								object.put("ProjectRate", ProjectRate);
								object.put("ChannelId", ChannelId);
								object.put("IsBillable", IsBillable);
								object.put("IsHourly", IsHourly);
								object.put("LocationId", LocationId);
								object.put("PlanStartDate", Startdate);
								object.put("PlanEndDate", Startend);
								object.put("CompanyId", loginNew.getLogin().getCompanyId());								
								object.put("CreatedBy", loginNew.getLogin().getUserId());
								object.put("ModifiedBy", loginNew.getLogin().getUserId());
								object.put("StatusId", StatusId);
								object.put("ProjectHours", ProjectHours);
								
								JSONObject jsonObject=new JSONObject();
								
								// result is set to the StatusMsg when the response has one. A
								// JSONException here is printed and its text becomes result.
								jsonObject=Utility.getJsonObjectFromString(Utility.postValidate(object, "Project"));
								
								try 
								{
									result=jsonObject.getString("StatusMsg");
								} 
								catch (JSONException ex) 
								{
									System.out.println("Exception  "+ex);						
									result=ex.toString();
								}
								
							}
							
							catch(Exception ee)
							{
								// Any other exception, including a failed post, also ends up as
								// the result text, so done() shows it to the user.
								System.out.println("Exception "+ee);
								result=ee.toString();
							}
							return null;				
						}

						@Override 
						protected void done() 
						{	
							// Only a result equal to success, ignoring case, counts as success. A
							// null result, any other server message or an exception text is shown
							// as a warning, and the loader is hidden so the form can be edited
							// again.
							if (!"success".equalsIgnoreCase(result)) 
							{								
								AlertPopUpMessageBox.showMessageDialog(Utility.parent,result, Utility.getLocalizationFilter("Warning"), 2);
								jLabel10.setVisible(false);

							}
							else
							{
								Utility.getLocalizationFilter("ProjectUpdatedSuccessfully");
								AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectUpdatedSuccessfully"), Utility.getLocalizationFilter("Warning"), 2);		            	
			            		jLabel10.setVisible(false);
								// On success, the shared project panel is emptied and given the
								// content pane of a new ProjectsList, then repainted and
								// revalidated so the new list is laid out and drawn.
								Utility.PMclass.jPanel1.removeAll();
								Utility.PMclass.jPanel1.add(new ProjectsList(loginNew).getContentPane());
								Utility.PMclass.jPanel1.repaint();
								Utility.PMclass.jPanel1.revalidate();
							}
						}

					};
			    	worker.execute();		          	
    		}
    	}
    }

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {
		
    	// The list panel is replaced in done(), on the event dispatch thread, just before
    	// dispose(), so this frame stays open until the list panel has been replaced.
    	SwingWorker<Void, String> worker = new SwingWorker<Void, String>() 
		{
			@Override
			protected Void doInBackground() throws Exception
			{
    	// The background step only shows the loader; the panel swap happens in done().
    	jLabel10.setVisible(true);
		
		return null;
			}
			@Override
			protected void done() 
			{
				Utility.PMclass.jPanel1.removeAll();
				Utility.PMclass.jPanel1.add(new ProjectsList(loginNew).getContentPane());
				Utility.PMclass.jPanel1.repaint();
				Utility.PMclass.jPanel1.revalidate();
			    	dispose();
			}
		};
		worker.execute();
		
    }

    /**
     * The empty listener still has an effect: a component with a mouse listener receives the mouse
     * events in its area, so the visible loader keeps clicks from reaching the widgets beneath it.
     */
    private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
	
    }

    /**
     * Wired to jLabel7, whose tooltip comes from the Dashboard key; a click on it does nothing.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Hovering darkens the red slightly; the exit handler restores the exact color set in
     * initComponents.
     */
    private void jLabel11MouseEntered(java.awt.event.MouseEvent evt) {
    	jLabel11.setBackground(new Color(200,48,42));
    }
    
    private void jLabel11MouseExited(java.awt.event.MouseEvent evt) {
    	jLabel11.setBackground(new Color(209,50,40));
    }

    /**
     * Hovering darkens the blue slightly; the exit handler restores the exact color set in
     * initComponents.
     */
    private void jLabel12MouseEntered(java.awt.event.MouseEvent evt) {
    	jLabel12.setBackground(new Color(20,116,208));
    }

    private void jLabel12MouseExited(java.awt.event.MouseEvent evt) {
    	jLabel12.setBackground(new Color(19,123,222));
    }

    /**
     * Checks the hours length, then keeps hours, rate and amount consistent. For hours 8, rate
     * 12.5 and an empty amount, the amount becomes 8 × 12.5 = 100.0, formatted as 100.00.
     */
    private void jTextField2KeyReleased(java.awt.event.KeyEvent evt) {
		String a="";
		
		// Longer text is cut back to its first 10 characters.
		a=jTextField2.getText().substring(0, Math.min(10, jTextField2.getText().length()));
		// Over 10 characters, the warning is shown, the field is cut back, and the method returns
		// before any recalculation.
		if (jTextField2.getText().length() > 10)
		{
			// While isClicked is raised, no other warning from these handlers is started on top of
			// it. The flag is lowered as soon as the dialog call returns, before the text is cut
			// back.
			if (!isClicked) 
			{
				isClicked=true;
				Utility.getLocalizationFilter("PleaseCorrectHoursOnly10digitAreAllowed");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseCorrectHoursOnly10digitAreAllowed"), Utility.getLocalizationFilter("Warning"), 2);			
				isClicked=false;
				jTextField2.setText(a);
				return;
			}
		}
		
		// The recalculation runs only when Utility.AllowNumbersAccordingToLanguageFormat accepts
		// the key event; other keys leave rate and amount untouched.
		boolean IsNumericValue = Utility.AllowNumbersAccordingToLanguageFormat(evt);
	
		if (IsNumericValue)
		{
			DecimalFormat nf = new DecimalFormat("#0.00");
			double amt=0;
			double rate=0.0;
			double hour=0.0;
			String  totalAmt="";
			
			// An empty hours field falls through to the warning at the end instead of
			// recalculating.
			if (!jTextField2.getText().equalsIgnoreCase("")) 
			{
					try
					{
						// Unparsable hours clear the field after the warning, so the user starts
						// the entry over.
						hour =Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField2.getText()));
					}
					
					catch(Exception e)
					{
						Utility.getLocalizationFilter("ProjectHoursMustBeNumeric");
		    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectHoursMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
		    			jTextField2.setText("");
		    			return;
					}
				
					// With a rate and no amount, the amount is derived as hours × rate.
					if ((!jTextField3.getText().equalsIgnoreCase("")) && (jTextField4.getText().equalsIgnoreCase(""))) 
					{
						rate = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField3.getText()));					
						double t = hour * rate;
						totalAmt = nf.format(t);
						jTextField4.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
					}
					else if ((!jTextField4.getText().equalsIgnoreCase("")) && (jTextField3.getText().equalsIgnoreCase(""))) 
					{						
						// With an amount and no rate, the rate is derived as amount ÷ hours, for
						// example 100 ÷ 8 = 12.5, shown as 12.50. Hours of 0 give Infinity or NaN
						// from the double division rather than an exception.
						amt = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField4.getText()));					
						double t = amt/hour;
						totalAmt = nf.format(t);
						jTextField3.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
					}
					 
					else if ((!jTextField4.getText().equalsIgnoreCase("")) && (!jTextField3.getText().equalsIgnoreCase(""))) 
					{	
							// With both filled, the rate wins: the amount is rewritten as hours ×
							// rate, and the rate is left as typed.
							rate = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField3.getText()));								
							double t = hour * rate;
							totalAmt = nf.format(t);
							jTextField4.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));							
					}
				}
			else 
			{
				Utility.getLocalizationFilter("PleaseEnterProjectHours");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterProjectHours"), Utility.getLocalizationFilter("Warning"), 2);				
			}
						
		}
    }

    /**
     * Recomputes from a changed rate by the same rules as the hours handler, except when hours and
     * amount are both filled.
     */
    private void jTextField3KeyReleased(java.awt.event.KeyEvent evt) {
		boolean IsNumericValue = Utility.AllowNumbersAccordingToLanguageFormat(evt);
		if (IsNumericValue)
		{
			DecimalFormat nf = new DecimalFormat("#0.00");
			double amt = 0.0;
			double rate = 0.0;
			double hour = 0.0;
			String  totalAmt="";
			
			if (!jTextField3.getText().equalsIgnoreCase(""))
			{
				try
				{
					rate=Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField3.getText()));
					
					// Because && binds tighter than ||, a negative rate triggers this warning
					// regardless of isClicked, while a rate above 99999 triggers it only when
					// isClicked is false. After the warning the method returns without
					// recalculating.
					if (rate<0 || rate>99999 && !isClicked) 
					{
						isClicked=true;
						Utility.getLocalizationFilter("ProjectRateShouldBeBetween0and99999");
						AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRateShouldBeBetween0and99999"), Utility.getLocalizationFilter("Warning"), 2);			
						isClicked=false;
						return;
					}
				}
				
				catch(Exception e)
				{
					// Unparsable rate text is cleared after the warning.
					Utility.getLocalizationFilter("ProjectRateMustBeNumeric");
	    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRateMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
	    			jTextField3.setText("");
	    			return;
				}			
				
				
				// With hours and no amount, the amount is derived as rate × hours.
				if ((!jTextField2.getText().equalsIgnoreCase("")) && (jTextField4.getText().equalsIgnoreCase(""))) 
				{
						hour = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField2.getText()));					
						double t = rate * hour;	
						totalAmt = nf.format(t);
						jTextField4.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
				}
				 
				else if ((!jTextField4.getText().equalsIgnoreCase("")) && (jTextField2.getText().equalsIgnoreCase(""))) 
				{	
						// With an amount and no hours, the hours are derived as amount ÷ rate, for
						// example 100 ÷ 12.5 = 8.00.
						amt = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField4.getText()));					
						double t = amt/rate;
						totalAmt = nf.format(t);
						jTextField2.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
				}
				
				else if ((!jTextField4.getText().equalsIgnoreCase("")) && (!jTextField2.getText().equalsIgnoreCase(""))) 
				{
					
					// With both filled, the amount is first rewritten as rate × hours, and the
					// hours are then recomputed from the amount text just written, which is
					// rounded to two decimals. For hours 3 and rate 0.333, the amount becomes
					// 1.00, and the hours come back as 1 ÷ 0.333 ≈ 3.003, shown as 3.00.
					hour = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField2.getText()));					
					double t = rate * hour;	
					totalAmt = nf.format(t);
					jTextField4.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
					
					// The zero check keeps hours from being rewritten by a division by zero when
					// the rate is 0.
					if (rate != 0)
					{
						amt = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField4.getText()));					
						double t1 = amt/rate;
						totalAmt = nf.format(t1);
						jTextField2.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
					}
				}
			}
			else 
			{
				Utility.getLocalizationFilter("PleaseEnterProjectRate");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterProjectRate"), Utility.getLocalizationFilter("Warning"), 2);
			}
			
		}
    }

    /**
     * Recomputes from a changed amount; the amount itself is never rewritten here, only the rate
     * or the hours.
     */
    private void jTextField4KeyReleased(java.awt.event.KeyEvent evt) {
		boolean IsNumericValue = Utility.AllowNumbersAccordingToLanguageFormat(evt);
		if (IsNumericValue)
		{
			DecimalFormat nf = new DecimalFormat("#0.00");
			double amt=0.0;
			double rate=0.0;
			double hour=0.0;
			String  totalAmt="";
			if (!jTextField4.getText().equalsIgnoreCase("")) 
			{
				try
				{
					// Unparsable amount text is cleared after the warning.
					amt = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField4.getText()));
				}
				
				catch(Exception e)
				{
					Utility.getLocalizationFilter("ProjectAmountMustBeNumeric");
	    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectAmountMustBeNumeric"), Utility.getLocalizationFilter("Warning"), 2);
	    			jTextField4.setText("");
	    			return;
				}
				
				// With hours and no rate, the rate is derived as amount ÷ hours, for example 250 ÷
				// 20 = 12.50.
				if ((!jTextField2.getText().equalsIgnoreCase(""))  && (jTextField3.getText().equalsIgnoreCase("")) ) 
				{
						hour = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField2.getText()));					
						double t = amt/hour;
						totalAmt = nf.format(t);
						jTextField3.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
				}
				 
				else  if ((!jTextField3.getText().equalsIgnoreCase("")) && (jTextField2.getText().equalsIgnoreCase("")))
				{	
						// With a rate and no hours, the hours are derived as amount ÷ rate.
						rate = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField3.getText()));					
						double t = amt/rate;
						totalAmt = nf.format(t);
						jTextField2.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
				}
				
				else if ((!jTextField3.getText().equalsIgnoreCase("")) && (!jTextField2.getText().equalsIgnoreCase(""))) 
				{
					// With both filled, the rate is kept and the hours are recomputed as amount ÷
					// rate, for example 250 ÷ 12.5 = 20.00; a rate of 0 leaves the hours
					// unchanged.
					rate = Double.parseDouble(Utility.getUnLocalizedStringNumber(jTextField3.getText()));					
					if (rate != 0)
					{
						double t = amt/rate;
						totalAmt = nf.format(t);
						jTextField2.setText(Utility.removeCommaOrDotForEditCase(Utility.getLocalizationNumberSetting(totalAmt)));	
					}
				}
			}
			else 
			{
				Utility.getLocalizationFilter("PleaseEnterProjectAmount");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseEnterProjectAmount"), Utility.getLocalizationFilter("Warning"), 2);
			}
		}
    }

    /**
     * Left empty; the hours length check is done in jTextField2KeyReleased.
     */
    private void jTextField2KeyTyped(java.awt.event.KeyEvent evt) {

	
    }

    /**
     * Cuts the rate text back to its first 10 characters after showing the range warning, whose
     * key is reused here. This cut applies on top of the JTextFieldLimitClass document built with
     * 14 in the constructor.
     */
    private void jTextField3KeyTyped(java.awt.event.KeyEvent evt) {
		String Content="";
		if (jTextField3.getText().length() == 5) 
		{
			Content=jTextField3.getText();
		}
		
		if (jTextField3.getText().length() > 10)
		{
			if (!isClicked) 
			{
				isClicked=true;
				Utility.getLocalizationFilter("ProjectRateShouldBeBetween0and99999");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("ProjectRateShouldBeBetween0and99999"), Utility.getLocalizationFilter("Warning"), 2);			
				isClicked=false;
				jTextField3.setText(jTextField3.getText().substring(0, 10));
				return;
			}
		}
		
    }

    /**
     * Cuts the amount text back to its first 14 characters after a warning, under the same
     * isClicked guard as the other handlers.
     */
    private void jTextField4KeyTyped(java.awt.event.KeyEvent evt) {
		String AmountContent="";
		if (jTextField4.getText().length() == 10) 
		{
			AmountContent=jTextField4.getText();
		}
		if (jTextField4.getText().length() > 14)
		{
			if (!isClicked) 
			{
				isClicked=true;
				Utility.getLocalizationFilter("PleaseCorrecAmountOnly14digitAreAllowed");
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("PleaseCorrecAmountOnly14digitAreAllowed"), Utility.getLocalizationFilter("Warning"), 2);			
				isClicked=false;
				jTextField4.setText(jTextField4.getText().substring(0, 14));
				return;
			}
		}
    }

	/**
	 * Opens the picker for the start date beside the frame, at parent x + 150 and the pointer's y,
	 * puts whatever string it returns into the start field, then checks the range. If the new
	 * start is after the end, the end is moved to the start: a start of 10 March with an end of 5
	 * March makes both 10 March.
	 */
	private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
    	
		int x=Utility.parent.getX();
	    Utility.parent.getY();
	    // The picker gets this frame, true, the selected index of loginNew's jComboBox1, and
	    // loginNew. Its text is read after setVisible(true) returns, and the picker is then
	    // disposed.
	    Picker dp = new Picker(this,true,loginNew.jComboBox1.getSelectedIndex(),loginNew,x+150,MouseInfo.getPointerInfo().getLocation().y);
	    dp.setVisible(true);
	    // An empty string from the picker also replaces the field, and the method then returns
	    // without comparing dates.
	    jTextField5.setText(dp.getdateString());
	    dp.dispose();
	    
	    try {
	    
	    if (jTextField5.getText().equalsIgnoreCase("")) {
			return;
		}

		// Both fields are parsed with the user's date format, the same one the constructor used to
		// display them. A parse failure is only printed, and the picked text stays in the field.
		SimpleDateFormat formatter =new SimpleDateFormat(loginNew.getLogin().getDateFormat());

		Date StartDate = formatter.parse(jTextField5.getText());
		if(jTextField6.getText().equalsIgnoreCase("")){
			return;
		}
		Date EndDate = formatter.parse(jTextField6.getText());
		// after() is strict, so equal dates leave the end as it is.
		if (StartDate.after(EndDate)) 
		{	jTextField6.setText(jTextField5.getText());
		}
	    }catch(Exception e)
	    {
	    	System.out.println("Exception "+e);
	    }
    }

    /**
     * End date counterpart, opened at parent x + 490. An end before the start is refused: the
     * warning is shown and the end field cleared, so picking 5 March against a start of 10 March
     * leaves the end empty. Equal dates pass, since before() is strict.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
    	
    	int x=Utility.parent.getX();
	    Utility.parent.getY();
	    Picker dp = new Picker(this,true,loginNew.jComboBox1.getSelectedIndex(),loginNew,x+490,MouseInfo.getPointerInfo().getLocation().y);
	    dp.setVisible(true);
	    jTextField6.setText(dp.getdateString());
	    dp.dispose();
	    
	    try
	    {
	    	if (jTextField6.getText().equalsIgnoreCase("")) 
	    	{
	    		return;
	    	}
	    	
	    	SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());		
	    	Date EndDate = formatter.parse(jTextField6.getText());
	    	
	    	if(jTextField5.getText().equalsIgnoreCase(""))
	    	{
	    		return;
	    	}
	    	
	    		Date StartDate = formatter.parse(jTextField5.getText());
	    		if (EndDate.before(StartDate)) 
	    		{
	    			Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate");
	    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate"), Utility.getLocalizationFilter("Warning"), 2);
	    			jTextField6.setText("");
	    			return;
	    		}
	    	}
	    catch(Exception e)
	    {
	    	System.out.println("Exception "+e);
	    }
    }

    /**
     * Runs the same steps as jLabel2MouseClicked when the start field itself is clicked; keeping
     * the two in step keeps both ways of picking a start date alike.
     */
    private void jTextField5MouseClicked(java.awt.event.MouseEvent evt) {
    	int x=Utility.parent.getX();
	    Utility.parent.getY();
	    Picker dp = new Picker(this,true,loginNew.jComboBox1.getSelectedIndex(),loginNew,x+150,MouseInfo.getPointerInfo().getLocation().y);
	    dp.setVisible(true);
	    jTextField5.setText(dp.getdateString());
	    dp.dispose();
	    
	    try {
	    
	    if (jTextField5.getText().equalsIgnoreCase("")) {
			return;
		}

		SimpleDateFormat formatter =new SimpleDateFormat(loginNew.getLogin().getDateFormat());

		Date StartDate = formatter.parse(jTextField5.getText());
		if(jTextField6.getText().equalsIgnoreCase("")){
			return;
		}
		Date EndDate = formatter.parse(jTextField6.getText());
		if (StartDate.after(EndDate)) 
		{	jTextField6.setText(jTextField5.getText());
		}
	    }catch(Exception e)
	    {
	    	System.out.println("Exception "+e);
	    }
    }

    /**
     * Runs the same steps as jLabel3MouseClicked when the end field itself is clicked; keeping the
     * two in step keeps both ways of picking an end date alike.
     */
    private void jTextField6MouseClicked(java.awt.event.MouseEvent evt) {
		int x=Utility.parent.getX();
	    Utility.parent.getY();
	    Picker dp = new Picker(this,true,loginNew.jComboBox1.getSelectedIndex(),loginNew,x+490,MouseInfo.getPointerInfo().getLocation().y);
	    dp.setVisible(true);
	    jTextField6.setText(dp.getdateString());
	    dp.dispose();
	    
	    try
	    {
	    	if (jTextField6.getText().equalsIgnoreCase("")) 
	    	{
	    		return;
	    	}
	    	
	    	SimpleDateFormat formatter = new SimpleDateFormat(loginNew.getLogin().getDateFormat());		
	    	Date EndDate = formatter.parse(jTextField6.getText());
	    	
	    	if(jTextField5.getText().equalsIgnoreCase(""))
	    	{
	    		return;
	    	}
	    	
	    		Date StartDate = formatter.parse(jTextField5.getText());
	    		if (EndDate.before(StartDate)) 
	    		{
	    			Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate");
	    			AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("EndDateShouldBeAfterStartDate"), Utility.getLocalizationFilter("Warning"), 2);
	    			jTextField6.setText("");
	    			return;
	    		}
	    	}
	    catch(Exception e)
	    {
	    	System.out.println("Exception "+e);
	    }
    }


    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    /**
     * Channel names, one per channelList entry in the same order.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Status names, one per statusList entry in the same order.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Location names, one per locationList entry in the same order.
     */
    private javax.swing.JComboBox jComboBox3;
    /**
     * Full-frame loader overlay, shown by the Update and Cancel workers.
     */
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel47;
    private javax.swing.JLabel jLabel48;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel50;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JRadioButton jRadioButton3;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    /**
     * jTextField2 to jTextField6 hold hours, rate, amount, plan start and plan end; jTextField1
     * holds the project name.
     */
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;


/**
 * Pairs an int id with a display name. toString returns the name, which is the text a JComboBox
 * renders for a plain object item by default.
 */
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

    public String getStatusName() {
        return statusName;
    }

    @Override
    public String toString() {
        return statusName;
    }
}
}
