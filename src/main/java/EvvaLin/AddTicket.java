/*
 * Shows a form for creating a support ticket and sends it to the server, or stores it locally when
 * there is no network. The constructor calls five loaders that each fetch a JSON list over HTTP
 * and cache the raw body in a text file, reading that file back when the response has no positive
 * content length. It then builds the widgets, checks the add privilege, reads two config flags
 * that decide whether product and category are required, and fills four combo boxes in list order.
 * The Save handler validates the selections and runs a SwingWorker that either posts the ticket
 * through Utility.postAddEditChannel or writes it through Utility.addTicketEntry under a negative
 * timestamp id. The attachment picker reads images, stores them Base64-encoded with thumbnails and
 * remove icons in jPanel2, and shares the isClicked flag with Save so the two cannot run at once.
 */
package EvvaLin;

import BrivaLor.AlertPopUpMessageBox;

import PrivaLio.AttachmentEntity;

import TeldaZo.DepartmentEntity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.ColorUIResource;

import screencapture.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import valberex.JTextFieldLimitClass;

import telnerel.ColorArrowUI_White;
import telnerel.LoginNew;
import telnerel.Utility;

/**
 * Undecorated, fixed-size frame whose loaded lists and combo boxes stay index-aligned: each list
 * starts with a placeholder entry and is added to its combo in order, so combo index i names list
 * entry i, and the save worker reads ids by getSelectedIndex on that basis.
 */
public class AddTicket extends javax.swing.JFrame {

	/**
	 * Login context passed to the constructor; every loader builds its URL from its company id,
	 * and the save worker takes the user id, user name, container name, server time and screenshot
	 * settings from it.
	 */
	LoginNew loginNew;

	/**
	 * Running count of attachments counted against the limit of 5. The picker raises it by the
	 * number of chosen files before the check, and lowers it for each image that fails to decode,
	 * when the limit is exceeded, and when a remove icon is clicked.
	 */
	int file_Size = 0;

	/**
	 * Id handed to each new attachment and written as the text of its remove icon. It only grows,
	 * so ids stay distinct within this form even after earlier attachments are removed.
	 */
	public int file_Index = 0;
	/**
	 * Scratch entities reused by the loaders while each list is rebuilt; only the lists are read
	 * afterwards.
	 */
	DepartmentEntity departmentEntity;
	PriorityEntity priorityEntity;
	/**
	 * Department entries, with the localized SelectDepartment placeholder at index 0 (id 0),
	 * followed by the departments whose StatusId passed the loader's filter.
	 */
	ArrayList<DepartmentEntity> departmentList = new ArrayList<DepartmentEntity>();
	ArrayList<PriorityEntity> priorityList = new ArrayList<PriorityEntity>();
	/**
	 * Truncated description handed from the document listener to the Runnable that writes it back
	 * later on the event thread.
	 */
	String textArea;
	/**
	 * Guard shared by Save and the attachment picker. Save sets it on entry and clears it on every
	 * validation failure, on the offline-limit path, and in the worker's done(); the picker sets
	 * it and clears it before returning.
	 */
	boolean isClicked; 
	
	TicketCategoryEntity ticketCategoryEntity;
	ArrayList<TicketCategoryEntity> ticketCategoryList = new ArrayList<TicketCategoryEntity>();
	ConfigEntity configEntity;
	ProductEntity productEntity;
	/**
	 * Config entries from getConfig. The list is appended to and not cleared, so calling getConfig
	 * again would add duplicate keys; the constructor calls it once.
	 */
	ArrayList<ConfigEntity> ConfigList = new ArrayList<ConfigEntity>();
	ArrayList<ProductEntity> ProductList = new ArrayList<ProductEntity>();
	/**
	 * Set by the constructor's config loop when TicketProductOptionMandatory or
	 * TicketCategoryOptionMandatory is Yes; both stay false when the key is absent or the
	 * privilege check returns early.
	 */
	boolean productValid;
	boolean categoryValid;
	AttachmentEntity attachmentEntity;
	/**
	 * Attachments in the order they were added; the save worker sends them as the Attachment
	 * array, and the remove handler deletes entries by id.
	 */
	ArrayList<AttachmentEntity> attachmentEntityList = new ArrayList<AttachmentEntity>();
	/**
	 * Names of accepted attachments, each with a trailing comma. Joining them and dropping the
	 * last character gives the field text, e.g. "a.png," and "b.png," become "a.png,b.png".
	 */
	ArrayList<String> FilenameList = new ArrayList<String>();
	/**
	 * StatusMsg from the server reply, read by done(). It starts empty and stays unchanged when no
	 * reply or no StatusMsg arrives; done() treats that like any other non-success message.
	 */
	String result = "";
	String filename = "";
	File selectedFile;
	/**
	 * PNG bytes of the image being encoded. The picker encodes only while this is null and sets it
	 * back to null once the Base64 text is built, so the next file is encoded too.
	 */
	byte[] imageInByte;
	/**
	 * Set to image/jpeg for every attachment and stored with each entity.
	 */
	String contentType;
	String AttachmentSize;

	/**
	 * Base64 text of the current image with &, < and > escaped, copied into the attachment entity.
	 */
	String Attachment;
	/**
	 * Remove icon that was clicked last; the remove handler compares map keys against it.
	 */
	public JLabel jLabelClicked;

	/**
	 * Maps each remove icon to its thumbnail. Its ConcurrentHashMap lets the remove handler delete
	 * entries while iterating, and its iteration order, not the order files were added, decides
	 * slot order when thumbnails are laid out again.
	 */
	private ConcurrentHashMap<JLabel, JLabel> labelList = new ConcurrentHashMap<JLabel, JLabel>();

	boolean IsAddImageClick;
	/**
	 * Last image decoded by the picker; it is the source of the PNG encoding.
	 */
	private BufferedImage imageCapture;

	/**
	 * Creates the add-ticket form and loads its drop-down data.
	 */
	AddTicket(LoginNew ln) {
		// Must be assigned before the loaders below, since each builds its URL from
		// loginNew.getLogin().getCompanyId().
		this.loginNew = ln;
		// Clears the search text and both status filters kept on the shared ticket list before
		// this form is shown.
		Utility.ticketList.searchTicket = "";
		Utility.ticketList.selectedStatusOptions = "";
		Utility.ticketList.selectedOptions = "";
		// for getting departmentlist
		getDepartmentList();

		// for getting priority list
		getPriorityList();
		// Category, config and product are loaded before initComponents; the combos are filled
		// only at the end of the constructor, after the privilege check and the config flags.
		getCategory();
		getConfig();
		getProduct();

		// Creates every widget; all code below that touches jComboBox, jLabel or jTextField fields
		// depends on this call.
		initComponents();
		// Publishes this instance through Utility so other code can reach the open form.
		Utility.addTicket = this;
		// The attachment field only displays names built by the picker and the remove handler; the
		// user cannot type into it.
		jTextField2.setEnabled(false);
		// jLabel11 covers the whole panel and is shown only when the privilege check fails.
		jLabel11.setVisible(false);

		/*************** Check Priviliages ******************/

		String ControllerName = "Ticketing";
		String ActionName = "add";
		// When the Ticketing add privilege is missing, the panel is emptied and only the localized
		// message in jLabel11 remains. The early return also skips the config flags, the listeners
		// and the combo filling, so the combos stay empty.
		boolean status = Utility.CheckPriviliage(ControllerName, ActionName);
		if (status == false) {
			String msg = Utility.getLocalizationFilter("authorizedMessage");

			// Sets the OK text for every later JOptionPane through the global UIManager, not just
			// for this form.
			UIManager.put("OptionPane.okButtonText",
					Utility.getLocalizationFilter("OK"));

			jPanel1.removeAll();
			jLabel11.setVisible(true);
			jLabel11.setText(msg);
			jPanel1.add(jLabel11);
			return;
		}

		// for config condition

		for (ConfigEntity con : ConfigList) {
			if (con.getConfigKey().equals("TicketProductOptionMandatory")) {
				if (con.getConfigValue().equalsIgnoreCase("Yes")) {
					jLabel24.setText("<html>Product:<span style ="
							+ "\" color:#EF6060;\">*<span></html>");
					productValid = true;
				} else {
					jLabel24.setText("Product:");
					productValid = false;
				}
			}
			if (con.getConfigKey().equals("TicketCategoryOptionMandatory")) {
				if (con.getConfigValue().equalsIgnoreCase("Yes")) {
					jLabel20.setText("<html>Ticket Category:<span style ="
							+ "\" color:#EF6060;\">*<span></html>");
					categoryValid = true;
				} else {
					jLabel20.setText("Ticket Category:");
					categoryValid = false;
				}
			}
		}

		/************************************************************/
		jLabel19.setText(Utility.getLocalizationFilter("SubjectTitle"));
		jLabel9.setText(Utility.getLocalizationFilter("Cancel"));
		jLabel10.setText(Utility.getLocalizationFilter("Save"));
		jLabel9.setToolTipText(Utility.getLocalizationFilter("Cancel"));
		jLabel10.setToolTipText(Utility.getLocalizationFilter("Save"));
		// The loader overlay stays hidden until the save worker starts.
		jLabel13.setVisible(false);
		// Set in UIManager before the custom arrow UIs are installed, so the combos created with
		// them pick up a white background.
		UIManager.put("ComboBox.background", new ColorUIResource(Color.white));
		jComboBox1.setUI(ColorArrowUI_White
				.createUI(jComboBox1));
		jComboBox2.setUI(ColorArrowUI_White
				.createUI(jComboBox2));
		jComboBox3.setUI(ColorArrowUI_White
				.createUI(jComboBox3));
		jComboBox4.setUI(ColorArrowUI_White
				.createUI(jComboBox4));
		// Each renderer resets white background and black text on every paint, after
		// getListCellRendererComponent has set its colors, so even the selected row in the popup
		// is drawn white with black text.
		jComboBox1.setRenderer(new DefaultListCellRenderer() {
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});

		jComboBox2.setRenderer(new DefaultListCellRenderer() {
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});
		jComboBox3.setRenderer(new DefaultListCellRenderer() {
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});
		jComboBox4.setRenderer(new DefaultListCellRenderer() {
			public void paint(Graphics g) {
				setBackground(Color.WHITE);
				setForeground(Color.BLACK);
				super.paint(g);
			}
		});

		// ScrollBar UIView
		JScrollBar sb = jScrollPane2.getVerticalScrollBar();
		sb.setUI(Utility.myScrollbarUI);

		// smoother scrolling for the description area
		jScrollPane2.getVerticalScrollBar().setUnitIncrement(10);
		// Keeps the vertical scrollbar 8 pixels wide.
		jScrollPane2.getVerticalScrollBar().setPreferredSize(
				new Dimension(8, 0));
		// subject is limited to 100 characters
		
		jTextField1.setDocument(new JTextFieldLimitClass(100));
		
		// description is cut back to 2000 characters
		jTextArea1.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
				validate(e);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				validate(e);
			}

			private String highlight(String str) {
				jTextArea1.setText(str);
				return "";
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				validate(e);
			}

			// The text is written back through invokeLater because a Swing document cannot be
			// changed from inside its own listener notification. The later setText fires this
			// listener again, but the text is then exactly 2000 characters and nothing more
			// happens. Example: pasting 2500 characters keeps the first 2000.
			public void validate(DocumentEvent e) {
				String str = jTextArea1.getText();
				String EditText = "";
				StringBuilder sbString = new StringBuilder();

				// Strings of 2000 characters or fewer, and empty or null text, are left as they
				// are.
				if (str != null && !str.isEmpty() && str.length() > 2000) {
					EditText = str.substring(0, 2000);
					textArea = EditText;
					Runnable doAssist = new Runnable() {
						@Override
						public void run() {
							jTextArea1.setText(textArea);
						} 
					};
					SwingUtilities.invokeLater(doAssist);
				}
			}
		});

		/******************************************/
		// for department list
		for (DepartmentEntity s : departmentList) {
			jComboBox1.addItem((s.getDepartmentName()));
		}

		// for priority list
		for (PriorityEntity s : priorityList) {
			jComboBox2.addItem((s.getPriorityName()));
		}

		// for Ticket Ctegory list
		for (TicketCategoryEntity s : ticketCategoryList) {
			jComboBox3.addItem((s.getCategoryName()));
		}

		// for Product list
		for (ProductEntity s : ProductList) {
			jComboBox4.addItem((s.getProductName()));
		}

	}

	/**
	 * Fetches departments for the company, caches the raw body in DepartmentList.txt under
	 * Utility.getWindowsPath(), and rebuilds departmentList as the placeholder followed by
	 * departments whose StatusId is 1001 or 1. Any failure inside the inner try, including a body
	 * that is not JSON or a missing cache file, is swallowed and leaves departmentList empty, so
	 * jComboBox1 stays empty and Save reports DepartmentRequired.
	 */
	public void getDepartmentList() {
		String responseText = null;
		String urlDepartmentList = "";
		try {
			// Cleared before the request, so a failure anywhere below leaves the list empty rather
			// than holding stale entries.
			departmentList.clear();
			urlDepartmentList = Utility.URL
					+ "Department/List?companyId="
					+ loginNew.getLogin().getCompanyId()
					+ "&records=70&id=0&q=&isDropDown=0&pagenumber=1";

			URL url = new URL(urlDepartmentList);

			// The URI is rebuilt from the URL's parts into urlDepartmentList; the connection below
			// is opened from url.
			java.net.URI uri = new URI(url.getProtocol(), url.getUserInfo(),
					url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());

			urlDepartmentList = uri.toASCIIString();

			HttpURLConnection connection = null;

			byte[] responseData = null;
			JSONObject json = null;
			try {

				connection = (HttpURLConnection) url.openConnection();
				// getContentLength returns -1 when the server sends no Content-Length header, for
				// example with chunked transfer; that case skips the network read and uses the
				// cached file instead.
				int len = connection.getContentLength();

				if (len > 0) {
					responseData = new byte[len];
					DataInputStream dis1 = new DataInputStream(
							connection.getInputStream());
					// readFully blocks until exactly len bytes are read and throws EOFException if
					// the stream ends sooner, which lands in the inner catch.
					dis1.readFully(responseData);
					responseText = new String(responseData, "UTF-8");
					dis1.close();

					FileOutputStream fop = null;
					try {
						File file;

						file = new File(Utility.getWindowsPath()
								+ "/DepartmentList.txt");
						fop = new FileOutputStream(file);

						// if file doesn't exists, then create it
						if (!file.exists()) {
							file.createNewFile();
						}

						// get the content in bytes
						byte[] contentInBytes = responseText.getBytes();
						fop.write(contentInBytes);
						fop.flush();
						fop.close();

					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (fop != null) {
								fop.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// Parsing happens after the body is cached. A parse failure throws into the
					// inner catch, and the method ends with an empty list.
					json = new JSONObject(responseText);
				}
				// Fallback to the last cached body. Lines are joined without separators, which
				// JSON parsing tolerates. If the file cannot be read, the buffer stays empty, json
				// stays null, and the getJSONArray call below throws into the inner catch.
				if (json == null) {
					BufferedReader br = null;
					StringBuffer stringBuffer = new StringBuffer();
					try {

						String sCurrentLine;

						br = new BufferedReader(new FileReader(
								Utility.getWindowsPath()
										+ "/DepartmentList.txt"));

						while ((sCurrentLine = br.readLine()) != null) {
							stringBuffer.append(sCurrentLine);
						}

					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (br != null)
								br.close();
						} catch (IOException ex) {
							ex.printStackTrace();
						}
					}
					if (stringBuffer != null
							&& !stringBuffer.toString().isEmpty()) {
						json = new JSONObject(stringBuffer.toString());
					}
				}
				// The array under ListDepartmentResult holds one object per department with
				// DepartmentId, DepartmentName and StatusId.
				JSONArray member = json.getJSONArray("ListDepartmentResult");

				int count = member.length();
				// Cleared again so that the placeholder is always at index 0 of a list built from
				// this response.
				departmentList.clear();
				// The placeholder name comes from the same localization key that the Save handler
				// compares the selected item with, so both must use SelectDepartment.
				departmentEntity = new DepartmentEntity();
				departmentEntity.setDepartmentId(0);
				departmentEntity.setStatusId(1);
				departmentEntity.setDepartmentName(Utility
						.getLocalizationFilter("SelectDepartment"));
				departmentList.add(departmentEntity);
				for (int i = 0; i < count; i++) {
					// fetching object of particular position from Json Array.
					JSONObject jObject = member.getJSONObject(i);

					// creating object of modelClass.
					departmentEntity = new DepartmentEntity();

					departmentEntity.setDepartmentId(jObject
							.getInt("DepartmentId"));
					departmentEntity.setDepartmentName(jObject
							.getString("DepartmentName"));
					departmentEntity
							.setStatusId(jObject.getInt("StatusId"));

					// Departments with any other StatusId are left out of the combo entirely.
					if ((departmentEntity.getStatusId()) == 1001
							|| (departmentEntity.getStatusId()) == 1) {
						departmentList.add(departmentEntity);
					}
				}

			} catch (Exception e) {
			}
		} catch (Exception e) {
			System.out.println("Exception " + e);
		}
	}

	/**
	 * Fetches the ticketing config settings and appends each ConfigKey and ConfigValue pair to
	 * ConfigList, caching the body in ConfigList.txt. Unlike the department loader there is no
	 * inner catch, so any failure prints through the outer catch and leaves ConfigList with the
	 * pairs added so far.
	 */
	public void getConfig() {
		String responseText = null;
		String urlCategoryList = "";

		try {
			urlCategoryList = Utility.URL
					+ "ConfigSettings/List?moduleId=80&companyId="
					+ loginNew.getLogin().getCompanyId();
			URL url = new URL(urlCategoryList);

			java.net.URI uri = new URI(url.getProtocol(), url.getUserInfo(),
					url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());

			urlCategoryList = uri.toASCIIString();

			HttpURLConnection connection = null;

			byte[] responseData = null;
			JSONObject json = null;

			connection = (HttpURLConnection) url.openConnection();
			int len = connection.getContentLength();

			// Same rule as the other loaders: a body is read only when the server states a
			// positive length; otherwise ConfigList.txt is used.
			if (len > 0) {
				responseData = new byte[len];
				DataInputStream dis1 = new DataInputStream(
						connection.getInputStream());
				dis1.readFully(responseData);
				responseText = new String(responseData, "UTF-8");
				dis1.close();

				FileOutputStream fop = null;
				try {
					File file;

					file = new File(Utility.getWindowsPath()
							+ "/ConfigList.txt");
					fop = new FileOutputStream(file);

					// if file doesn't exists, then create it
					if (!file.exists()) {
						file.createNewFile();
					}

					// get the content in bytes
					byte[] contentInBytes = responseText.getBytes();
					fop.write(contentInBytes);
					fop.flush();
					fop.close();

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (fop != null) {
							fop.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				json = new JSONObject(responseText);
			}
			if (json == null) {
				BufferedReader br = null;
				StringBuffer stringBuffer = new StringBuffer();
				try {

					String sCurrentLine;

					br = new BufferedReader(new FileReader(
							Utility.getWindowsPath() + "/ConfigList.txt"));

					while ((sCurrentLine = br.readLine()) != null) {
						stringBuffer.append(sCurrentLine);
					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null)
							br.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (stringBuffer != null
						&& !stringBuffer.toString().isEmpty()) {
					json = new JSONObject(stringBuffer.toString());
				}
			}
			// No placeholder entry is added here, because ConfigList is only searched by key and
			// never shown in a combo.
			JSONArray member = json.getJSONArray("GetConfigSettingsResult");
			int count = member.length();
			for (int i = 0; i < count; i++) {
				// fetching object of particular position from Json Array.
				JSONObject jObject = member.getJSONObject(i);

				// creating object of modelClass.
				configEntity = new ConfigEntity();
				configEntity.setConfigKey(jObject.getString("ConfigKey"));
				configEntity.setConfigValue(jObject.getString("ConfigValue"));
				ConfigList.add(configEntity);
			}
		} catch (Exception e) {
			System.out.println("Exception " + e);

		}
	}

	/**
	 * Fetches products for the company, caches the body in ProductList.txt, and rebuilds
	 * ProductList as a placeholder followed by one entry per product. A failure after the clear
	 * below leaves only the entries added so far.
	 */
	public void getProduct() {
		String responseText = null;
		String urlProductList = "";
		try {
			urlProductList = Utility.URL
					+ "TicketProduct/List?companyId="
					+ loginNew.getLogin().getCompanyId();

			URL url = new URL(urlProductList);

			java.net.URI uri = new URI(url.getProtocol(), url.getUserInfo(),
					url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());

			urlProductList = uri.toASCIIString();

			HttpURLConnection connection = null;

			byte[] responseData = null;
			JSONObject json = null;

			connection = (HttpURLConnection) url.openConnection();
			int len = connection.getContentLength();

			if (len > 0) {
				responseData = new byte[len];
				DataInputStream dis1 = new DataInputStream(
						connection.getInputStream());
				dis1.readFully(responseData);
				responseText = new String(responseData, "UTF-8");
				dis1.close();

				FileOutputStream fop = null;
				try {
					File file;

					file = new File(Utility.getWindowsPath()
							+ "/ProductList.txt");
					fop = new FileOutputStream(file);

					// if file doesn't exists, then create it
					if (!file.exists()) {
						file.createNewFile();
					}

					// get the content in bytes
					byte[] contentInBytes = responseText.getBytes();
					fop.write(contentInBytes);
					fop.flush();
					fop.close();

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (fop != null) {
							fop.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				json = new JSONObject(responseText);
			}
			if (json == null) {
				BufferedReader br = null;
				StringBuffer stringBuffer = new StringBuffer();
				try {

					String sCurrentLine;

					br = new BufferedReader(new FileReader(
							Utility.getWindowsPath() + "/ProductList.txt"));

					while ((sCurrentLine = br.readLine()) != null) {
						stringBuffer.append(sCurrentLine);
					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null)
							br.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (stringBuffer != null
						&& !stringBuffer.toString().isEmpty()) {
					json = new JSONObject(stringBuffer.toString());
				}
			}
			// The array under TicketProductListResult supplies the product entries.
			JSONArray member = json.getJSONArray("TicketProductListResult");

			ProductList.clear();
			productEntity = new ProductEntity();
			productEntity.setProductId(0);
			// This literal is not localized; the Save handler compares the selected product with
			// the same literal, so both must change together.
			productEntity.setProductName("Select Product");
			ProductList.add(productEntity);

			int count = member.length();
			for (int i = 0; i < count; i++) {
				// fetching object of particular position from Json Array.
				JSONObject jObject = member.getJSONObject(i);

				// creating object of modelClass.
				productEntity = new ProductEntity();
				// ProductId arrives as a JSON string and is parsed here; a non-numeric value
				// throws NumberFormatException, which ends the loop through the outer catch.
				productEntity.setProductId(Integer.parseInt(jObject
						.getString("ProductId")));
				productEntity.setProductName(jObject.getString("ProductName"));
				ProductList.add(productEntity);
			}
		} catch (Exception e) {
			System.out.println("Exception " + e);
		}
	}

	/**
	 * Fetches ticket categories for the company, caches the body in TicketCategoryList.txt, and
	 * rebuilds ticketCategoryList as a placeholder followed by each category's id and name.
	 */
	public void getCategory() {
		String responseText = null;
		String urlCategoryList = "";
		try {
			urlCategoryList = Utility.URL
					+ "TicketCategory/List?companyId="
					+ loginNew.getLogin().getCompanyId()
					+ "&q=&records=10&isDropDown=1&id=3&pagenumber=1";
			URL url = new URL(urlCategoryList);

			java.net.URI uri = new URI(url.getProtocol(), url.getUserInfo(),
					url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());

			urlCategoryList = uri.toASCIIString();

			HttpURLConnection connection = null;

			byte[] responseData = null;
			JSONObject json = null;

			connection = (HttpURLConnection) url.openConnection();
			int len = connection.getContentLength();

			if (len > 0) {
				responseData = new byte[len];
				DataInputStream dis1 = new DataInputStream(
						connection.getInputStream());
				dis1.readFully(responseData);
				responseText = new String(responseData, "UTF-8");
				dis1.close();

				FileOutputStream fop = null;
				try {
					File file;

					file = new File(Utility.getWindowsPath()
							+ "/TicketCategoryList.txt");
					fop = new FileOutputStream(file);

					// if file doesn't exists, then create it
					if (!file.exists()) {
						file.createNewFile();
					}

					// get the content in bytes
					byte[] contentInBytes = responseText.getBytes();
					fop.write(contentInBytes);
					fop.flush();
					fop.close();

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (fop != null) {
							fop.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				json = new JSONObject(responseText);
			}
			if (json == null) {
				BufferedReader br = null;
				StringBuffer stringBuffer = new StringBuffer();
				try {

					String sCurrentLine;

					br = new BufferedReader(new FileReader(
							Utility.getWindowsPath() + "/TicketCategoryList.txt"));

					while ((sCurrentLine = br.readLine()) != null) {
						stringBuffer.append(sCurrentLine);
					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null)
							br.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (stringBuffer != null
						&& !stringBuffer.toString().isEmpty()) {
					json = new JSONObject(stringBuffer.toString());
				}
			}

			JSONArray member = json.getJSONArray("ListTicketCategoryResult");

			int count = member.length();
			ticketCategoryList.clear();
			ticketCategoryEntity = new TicketCategoryEntity();
			ticketCategoryEntity.setCategoryId(0);
			// Literal placeholder matched exactly by the Save handler's category check when
			// categories are required.
			ticketCategoryEntity.setCategoryName("Select Ticket Category");
			ticketCategoryList.add(ticketCategoryEntity);
			for (int i = 0; i < count; i++) {
				// fetching object of particular position from Json Array.
				JSONObject jObject = member.getJSONObject(i);

				// creating object of modelClass.
				ticketCategoryEntity = new TicketCategoryEntity();
				ticketCategoryEntity.setCategoryId(jObject
						.getInt("CategoryId"));
				ticketCategoryEntity.setCategoryName(jObject
						.getString("CategoryName"));
				ticketCategoryList.add(ticketCategoryEntity);
			}

		} catch (Exception e) {
			System.out.println("Exception " + e);
		}

	}

	/**
	 * Fetches priorities for the company, caches the body in PriorityList.txt, and rebuilds
	 * priorityList as the localized SelectPriority placeholder followed by every priority, with no
	 * status filter. As in the department loader, inner failures are swallowed and leave the list
	 * empty.
	 */
	public void getPriorityList() {
		String responseText = null;
		String urlPriorityList = "";
		try {
			priorityList.clear();
			urlPriorityList = Utility.URL
					+ "Priority/List?companyId="
					+ loginNew.getLogin().getCompanyId();

			URL url = new URL(urlPriorityList);

			java.net.URI uri = new URI(url.getProtocol(), url.getUserInfo(),
					url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());

			urlPriorityList = uri.toASCIIString();

			HttpURLConnection connection = null;

			byte[] responseData = null;
			JSONObject json = null;
			try {

				connection = (HttpURLConnection) url.openConnection();
				int len = connection.getContentLength();

				if (len > 0) {
					responseData = new byte[len];
					DataInputStream dis1 = new DataInputStream(
							connection.getInputStream());
					dis1.readFully(responseData);
					responseText = new String(responseData, "UTF-8");
					dis1.close();

					FileOutputStream fop = null;
					try {
						File file;

						file = new File(Utility.getWindowsPath()
								+ "/PriorityList.txt");
						fop = new FileOutputStream(file);

						// if file doesn't exists, then create it
						if (!file.exists()) {
							file.createNewFile();
						}

						// get the content in bytes
						byte[] contentInBytes = responseText.getBytes();
						fop.write(contentInBytes);
						fop.flush();
						fop.close();

					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (fop != null) {
								fop.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					json = new JSONObject(responseText);

				}
				if (json == null) {
					BufferedReader br = null;
					StringBuffer stringBuffer = new StringBuffer();
					try {

						String sCurrentLine;

						br = new BufferedReader(new FileReader(
								Utility.getWindowsPath() + "/PriorityList.txt"));

						while ((sCurrentLine = br.readLine()) != null) {
							stringBuffer.append(sCurrentLine);
						}

					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (br != null)
								br.close();
						} catch (IOException ex) {
							ex.printStackTrace();
						}
					}
					if (stringBuffer != null
							&& !stringBuffer.toString().isEmpty()) {
						json = new JSONObject(stringBuffer.toString());
					}
				}
				// The array under ListPriorityResult supplies PriorityId and PriorityName for each
				// entry.
				JSONArray member = json.getJSONArray("ListPriorityResult");

				int count = member.length();
				priorityList.clear();
				priorityEntity = new PriorityEntity();
				priorityEntity.setPriorityId(0);
				// Uses the same localization key that the Save handler compares the selected
				// priority with.
				priorityEntity.setPriorityName(Utility
						.getLocalizationFilter("SelectPriority"));
				priorityList.add(priorityEntity);
				for (int i = 0; i < count; i++) {
					// fetching object of particular position from Json Array.
					JSONObject jObject = member.getJSONObject(i);

					// creating object of modelClass.
					priorityEntity = new PriorityEntity();

					priorityEntity.setPriorityId(jObject.getInt("PriorityId"));
					priorityEntity.setPriorityName(jObject
							.getString("PriorityName"));

					priorityList.add(priorityEntity);

				}

			} catch (Exception e) {
			}
		} catch (Exception e) {
			System.out.println("Exception " + e);
		}
	}

	/**
	 * Builds and lays out the form's components.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {

		buttonGroup1 = new javax.swing.ButtonGroup();
		jPanel1 = new javax.swing.JPanel();
		jLabel13 = new javax.swing.JLabel();
		jLabel27 = new javax.swing.JLabel();
		jComboBox1 = new javax.swing.JComboBox<>();
		jComboBox2 = new javax.swing.JComboBox<>();
		jTextField1 = new javax.swing.JTextField();
		jComboBox3 = new javax.swing.JComboBox<>();
		jLabel9 = new javax.swing.JLabel();
		jLabel10 = new javax.swing.JLabel();
		jLabel20 = new javax.swing.JLabel();
		jPanel2 = new javax.swing.JPanel();
		jScrollPane2 = new javax.swing.JScrollPane();
		jTextArea1 = new javax.swing.JTextArea();
		jLabel21 = new javax.swing.JLabel();
		jLabel22 = new javax.swing.JLabel();
		jLabel19 = new javax.swing.JLabel();
		jLabel23 = new javax.swing.JLabel();
		jLabel33 = new javax.swing.JLabel();
		jLabel26 = new javax.swing.JLabel();
		jLabel34 = new javax.swing.JLabel();
		jLabel35 = new javax.swing.JLabel();
		jLabel36 = new javax.swing.JLabel();
		jLabel24 = new javax.swing.JLabel();
		jComboBox4 = new javax.swing.JComboBox<>();
		jLabel37 = new javax.swing.JLabel();
		jLabel11 = new javax.swing.JLabel();
		jLabel25 = new javax.swing.JLabel();
		jTextField2 = new javax.swing.JTextField();
		jLabel38 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();

		// The frame has no title bar and ignores window close requests.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("VALBEREX");
		setMinimumSize(new java.awt.Dimension(670, 524));
		setUndecorated(true);
		setPreferredSize(new java.awt.Dimension(686, 530));
		setResizable(false);
		getContentPane().setLayout(null);

		jPanel1.setBackground(new java.awt.Color(255, 255, 255));
		jPanel1.setPreferredSize(new java.awt.Dimension(670, 520));
		jPanel1.setLayout(null);

		jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/loginLoader.gif"))); // NOI18N
		// Added first, so the loader overlay is at the top of the z-order and covers the whole
		// form while it is visible.
		jPanel1.add(jLabel13);
		jLabel13.setBounds(0, 0, 686, 490);

		jLabel27.setFont(new java.awt.Font("Myriad Pro", 0, 21)); // NOI18N
		jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jLabel27.setText("Add Ticket");
		jPanel1.add(jLabel27);
		jLabel27.setBounds(10, 15, 640, 30);

		jComboBox1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jComboBox1.setBorder(null);
		jPanel1.add(jComboBox1);
		jComboBox1.setBounds(10, 80, 305, 30);

		jComboBox2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jComboBox2.setBorder(null);
		jPanel1.add(jComboBox2);
		jComboBox2.setBounds(345, 80, 305, 30);

		jTextField1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jTextField1.setBorder(null);
		jTextField1.setOpaque(false);
		jPanel1.add(jTextField1);
		jTextField1.setBounds(10, 290, 640, 30);

		jComboBox3.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jComboBox3.setBorder(null);
		jPanel1.add(jComboBox3);
		jComboBox3.setBounds(345, 150, 305, 30);

		jLabel9.setBackground(new java.awt.Color(209, 50, 40));
		jLabel9.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
		jLabel9.setForeground(new java.awt.Color(255, 255, 255));
		jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/tda-cancel-icon.png"))); // NOI18N
		jLabel9.setText("Cancel");
		jLabel9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel9.setIconTextGap(10);
		jLabel9.setOpaque(true);
		jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel9MouseClicked(evt);
			}

			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jLabel9MouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jLabel9MouseExited(evt);
			}
		});
		jPanel1.add(jLabel9);
		jLabel9.setBounds(10, 425, 190, 50);
		jLabel9.getAccessibleContext().setAccessibleDescription("");

		jLabel10.setBackground(new java.awt.Color(126, 182, 45));
		jLabel10.setFont(new java.awt.Font("Myriad Pro", 0, 20)); // NOI18N
		jLabel10.setForeground(new java.awt.Color(255, 255, 255));
		jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/tda-save-icon.png"))); // NOI18N
		jLabel10.setText("Save");
		jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel10.setIconTextGap(10);
		jLabel10.setOpaque(true);
		jLabel10.setRequestFocusEnabled(false);
		jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel10MouseClicked(evt);
			}

			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jLabel10MouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jLabel10MouseExited(evt);
			}
		});
		jPanel1.add(jLabel10);
		jLabel10.setBounds(210, 425, 190, 50);

		jLabel20.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel20.setForeground(new java.awt.Color(59, 59, 59));
		jLabel20.setText("<html>Ticket Category:<span style ="
				+ "\" color:#EF6060;\">*<span></html>");
		jPanel1.add(jLabel20);
		jLabel20.setBounds(345, 130, 280, 20);

		jPanel2.setBackground(new java.awt.Color(255, 255, 255));
		jPanel2.setLayout(null);
		jPanel1.add(jPanel2);
		// Holds attachment thumbnails with absolute positions in 63-pixel slots; five slots fit
		// across its 308-pixel width, the fifth thumbnail spanning x 252 to 306.
		jPanel2.setBounds(345, 192, 308, 55);

		jScrollPane2.setBackground(new java.awt.Color(255, 255, 255));
		jScrollPane2.setBorder(null);
		jScrollPane2.setOpaque(false);

		jTextArea1.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jTextArea1.setLineWrap(true);
		jTextArea1.setBorder(null);
		jScrollPane2.setViewportView(jTextArea1);

		jPanel1.add(jScrollPane2);
		jScrollPane2.setBounds(10, 360, 640, 50);

		jLabel21.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel21.setForeground(new java.awt.Color(59, 59, 59));
		jLabel21.setText("<html>Department:<span style ="
				+ "\" color:#EF6060;\">*<span></html>");
		jPanel1.add(jLabel21);
		jLabel21.setBounds(10, 60, 280, 20);

		jLabel22.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel22.setForeground(new java.awt.Color(59, 59, 59));
		jLabel22.setText("<html>Priority:<span style ="
				+ "\" color:#EF6060;\">*<span></html>");
		jPanel1.add(jLabel22);
		jLabel22.setBounds(345, 60, 290, 20);

		jLabel19.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel19.setForeground(new java.awt.Color(59, 59, 59));
		jLabel19.setText("<html>Subject:<span style ="
				+ "\" color:#EF6060;\">*<span></html>");
		jPanel1.add(jLabel19);
		jLabel19.setBounds(10, 270, 280, 20);

		jLabel23.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel23.setForeground(new java.awt.Color(59, 59, 59));
		jLabel23.setText("<html>Description:<span style ="
				+ "\" color:#EF6060;\">*<span></html>");
		jPanel1.add(jLabel23);
		jLabel23.setBounds(10, 340, 630, 20);

		jLabel33.setBackground(new java.awt.Color(51, 51, 51));
		jLabel33.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
		jLabel33.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel33.setOpaque(true);
		jLabel33.setRequestFocusEnabled(false);
		jPanel1.add(jLabel33);
		// A 1-pixel-high opaque label under the department combo acts as its underline; the other
		// 1-pixel labels below do the same for their fields.
		jLabel33.setBounds(10, 110, 305, 1);

		jLabel26.setBackground(new java.awt.Color(51, 51, 51));
		jLabel26.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
		jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel26.setOpaque(true);
		jLabel26.setRequestFocusEnabled(false);
		jPanel1.add(jLabel26);
		jLabel26.setBounds(345, 110, 305, 1);

		jLabel34.setBackground(new java.awt.Color(51, 51, 51));
		jLabel34.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
		jLabel34.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel34.setOpaque(true);
		jLabel34.setRequestFocusEnabled(false);
		jPanel1.add(jLabel34);
		jLabel34.setBounds(10, 320, 640, 1);

		jLabel35.setBackground(new java.awt.Color(51, 51, 51));
		jLabel35.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
		jLabel35.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel35.setOpaque(true);
		jLabel35.setRequestFocusEnabled(false);
		jPanel1.add(jLabel35);
		jLabel35.setBounds(10, 410, 640, 1);

		jLabel36.setBackground(new java.awt.Color(51, 51, 51));
		jLabel36.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
		jLabel36.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel36.setOpaque(true);
		jLabel36.setRequestFocusEnabled(false);
		jPanel1.add(jLabel36);
		jLabel36.setBounds(345, 180, 305, 1);

		jLabel24.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel24.setForeground(new java.awt.Color(59, 59, 59));
		jLabel24.setText("<html>Product:<span style ="
				+ "\" color:#EF6060;\">*<span></html>");
		jPanel1.add(jLabel24);
		jLabel24.setBounds(10, 130, 280, 20);

		jComboBox4.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jComboBox4.setBorder(null);
		jPanel1.add(jComboBox4);
		jComboBox4.setBounds(10, 150, 305, 30);

		jLabel37.setBackground(new java.awt.Color(51, 51, 51));
		jLabel37.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
		jLabel37.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel37.setOpaque(true);
		jLabel37.setRequestFocusEnabled(false);
		jPanel1.add(jLabel37);
		jLabel37.setBounds(10, 180, 305, 1);

		jLabel11.setBackground(new java.awt.Color(40, 23, 23));
		jLabel11.setFont(new java.awt.Font("Myriad Pro", 0, 18)); // NOI18N
		jLabel11.setForeground(java.awt.Color.red);
		jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel11.setText("No Record Found");
		// This sets jLabel10, the Save button; the constructor's later setText on jLabel10
		// replaces this text with the localized Save text.
		jLabel10.setText(Utility.getLocalizationFilter("NoRecordFound"));
		jPanel1.add(jLabel11);
		// Same full-panel bounds as the loader overlay; it is shown only by the constructor's
		// privilege check.
		jLabel11.setBounds(0, 0, 686, 490);

		jLabel25.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel25.setForeground(new java.awt.Color(59, 59, 59));
		jLabel25.setText("Attachment:");
		jPanel1.add(jLabel25);
		jLabel25.setBounds(10, 200, 280, 20);

		jTextField2.setFont(new java.awt.Font("Myriad Pro", 0, 14)); // NOI18N
		jTextField2.setBorder(null);
		jTextField2.setOpaque(false);
		jPanel1.add(jTextField2);
		jTextField2.setBounds(10, 220, 280, 30);

		jLabel38.setBackground(new java.awt.Color(51, 51, 51));
		jLabel38.setFont(new java.awt.Font("Myriad Pro", 0, 12)); // NOI18N
		jLabel38.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/field.png"))); // NOI18N
		jLabel38.setOpaque(true);
		jLabel38.setRequestFocusEnabled(false);
		jPanel1.add(jLabel38);
		jLabel38.setBounds(10, 250, 305, 1);

		jLabel4.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel4.setForeground(new Color(59, 59, 59));
		jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		jLabel4.setIcon(new ImageIcon(getClass()
				.getResource("/Universal_Images/attachment_icon.png")));
		jLabel4.setAlignmentX(0.5f);
		jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		// Clicking the attachment icon opens the image picker; it sits just right of the
		// attachment field.
		jLabel4.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel4MouseClicked(evt);
			}
		});
		jPanel1.add(jLabel4);
		jLabel4.setBounds(290, 225, 24, 21);

		getContentPane().add(jPanel1);
		jPanel1.setBounds(0, 0, 686, 530);

		getAccessibleContext().setAccessibleParent(this);

		pack();
	}

	/**
	 * Hover shade for Save; the exit handler restores the exact color set in initComponents, so
	 * both must change together.
	 */
	private void jLabel10MouseEntered(java.awt.event.MouseEvent evt) {
		jLabel10.setBackground(new java.awt.Color(117, 168, 44));
	}

	private void jLabel10MouseExited(java.awt.event.MouseEvent evt) {
		jLabel10.setBackground(new java.awt.Color(126, 182, 45));

	}

	/**
	 * Runs the checks in a fixed order (department, priority, category if required, product if
	 * required, subject, description) and stops at the first failure with a warning, clearing
	 * isClicked so Save can be clicked again. If all pass, a worker does the save while isClicked
	 * stays set until done().
	 */
	private void jLabel10MouseClicked(java.awt.event.MouseEvent evt) {
		if (!isClicked) {
			isClicked = true;
			// getSelectedItem is null when the combo is empty, which happens after a failed load
			// or the privilege early return.
			if (jComboBox1.getSelectedItem() == null || (jComboBox1.getSelectedItem().equals(""))
					|| (jComboBox1.getSelectedItem().equals(Utility
							.getLocalizationFilter("SelectDepartment")))) {
				// Selecting the placeholder by name puts an empty or mismatched combo back on its
				// first entry before the warning.
				jComboBox1.setSelectedItem(Utility
						.getLocalizationFilter("SelectDepartment"));
				AlertPopUpMessageBox.showMessageDialog(Utility.parent,
						Utility.getLocalizationFilter("DepartmentRequired"),
						Utility.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);
				isClicked = false;
				return;
			} else if (jComboBox2.getSelectedItem() == null || (jComboBox2.getSelectedItem().equals(""))
					|| (jComboBox2.getSelectedItem().equals(Utility
							.getLocalizationFilter("SelectPriority")))) {
				jComboBox2.setSelectedItem(Utility
						.getLocalizationFilter("SelectPriority"));
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility
						.getLocalizationFilter("PriorityRequired"), Utility
						.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);

				isClicked = false;
				return;
			}
			// Categories are checked only when the config made them required; otherwise the
			// placeholder may be saved, giving CategoryId 0.
			if (categoryValid) {
				if ((jComboBox3.getSelectedItem().equals(""))
						|| (jComboBox3.getSelectedItem()
								.equals("Select Ticket Category"))) {
					jComboBox3.setSelectedItem("Select Ticket Category");
					AlertPopUpMessageBox.showMessageDialog(Utility.parent,
							Utility.getLocalizationFilter("CategoryRequired"),
							Utility.getLocalizationFilter("Warning"),
							JOptionPane.WARNING_MESSAGE);

					isClicked = false;
					return;
				}
			}
			if (productValid) {
				if ((jComboBox4.getSelectedItem().equals(""))
						|| (jComboBox4.getSelectedItem()
								.equals("Select Product"))) {
					jComboBox4.setSelectedItem("Select Product");
					AlertPopUpMessageBox.showMessageDialog(Utility.parent,
							Utility.getLocalizationFilter("ProductRequired"),
							Utility.getLocalizationFilter("Warning"),
							JOptionPane.WARNING_MESSAGE);

					isClicked = false;
					return;
				}
			}
			// Trimming first means a subject of only spaces counts as empty.
			if (jTextField1.getText().trim().equalsIgnoreCase("")
					|| jTextField1.getText().trim().length() < 1) {
				AlertPopUpMessageBox.showMessageDialog(Utility.parent,
						Utility.getLocalizationFilter("SubjectRequired"),
						Utility.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);
				isClicked = false;
				return;
			} else if (jTextArea1.getText().trim().equalsIgnoreCase("")
					|| jTextArea1.getText().trim().length() < 1) {
				AlertPopUpMessageBox.showMessageDialog(Utility.parent,
						Utility.getLocalizationFilter("DescriptionRequired"),
						Utility.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);
				isClicked = false;
				return;
			} else {
				// doInBackground builds and sends the ticket off the event thread; done() runs
				// back on the event thread to report the outcome and switch views.
				SwingWorker worker = new SwingWorker<Void, String>() {
					// Set only when the offline day limit is exceeded; done() then skips the saved
					// message and leaves the form open.
					boolean offlineDaysOver;

					@Override
					protected Void doInBackground() throws Exception {
						long departmentId = 0;
						int priorityId = 0;
						int CategoryId = 0;
						int ProductId = 0;

						String CategoryName = "";
						String PriorityName = "";
						String DepartmentName = "";
						String ProductName = "";

						Date currentDate = null;
						String desc = "";
						jLabel13.setVisible(true);
						// A description equal to Description in any case is sent as an empty
						// string.
						if (!(jTextArea1.getText().equalsIgnoreCase("Description"))) {
							desc = jTextArea1.getText();
							// & is escaped before < and >, so the & inside &lt; and &gt; is not
							// escaped a second time. For example, "a<b & c" becomes "a&lt;b &#38;
							// c". A right single quotation mark becomes &apos;.
							desc = desc.replaceAll("&", "&#38;");
							desc = desc.replaceAll("&(?![#a-zA-Z0-9]+;)",
									"&#38;");
							desc = desc.replaceAll("<", "&lt;");
							desc = desc.replaceAll(">", "&gt;");
							desc = desc.replaceAll("\u2019", "&apos;");
						}
						String subject = jTextField1.getText();
						// Department and priority indexes are never the placeholder after
						// validation; category and product may be index 0, which sends id 0 and
						// the placeholder name.
						if (departmentList.size() > 0) {
							departmentId = departmentList.get(
									jComboBox1.getSelectedIndex())
									.getDepartmentId();
							DepartmentName = departmentList.get(
									jComboBox1.getSelectedIndex())
									.getDepartmentName();
						}
						if (priorityList.size() > 0) {
							priorityId = priorityList.get(
									jComboBox2.getSelectedIndex())
									.getPriorityId();
							PriorityName = priorityList.get(
									jComboBox2.getSelectedIndex())
									.getPriorityName();

						}
						if (ticketCategoryList.size() > 0) {
							CategoryId = ticketCategoryList.get(
									jComboBox3.getSelectedIndex())
									.getCategoryId();
							CategoryName = ticketCategoryList.get(
									jComboBox3.getSelectedIndex())
									.getCategoryName();

						}

						if (ProductList.size() > 0) {
							ProductId = ProductList.get(
									jComboBox4.getSelectedIndex())
									.getProductId();
							ProductName = ProductList.get(
									jComboBox4.getSelectedIndex())
									.getProductName();

						}
						// Ids in the sent array count from 0 in list order, independent of the
						// entity ids used by the remove icons; attachmentFileSize ends as the
						// number of attachments.
						JSONObject objectAttachment = null;
						JSONArray arr = new JSONArray();
						int attachmentFileSize = 0;
						for (AttachmentEntity entity : attachmentEntityList) {
							objectAttachment = new JSONObject();
							objectAttachment.put("Id", attachmentFileSize);
							objectAttachment.put("FileName",
									entity.getFileName());
							objectAttachment.put("Attachment",
									entity.getAttachment());
							objectAttachment.put("ContentType",
									entity.getContentType());
							arr.put(objectAttachment);
							attachmentFileSize++;
						}
						try {
							// Online save: TicketId "0" and StatusId 1001 go to
							// Utility.postAddEditChannel under Ticket, and StatusMsg from the
							// parsed reply becomes result. A reply without StatusMsg prints the
							// JSONException and leaves result unchanged.
							if (Utility.network()) {
								JSONObject object = new JSONObject();
								object.put("CompanyId", loginNew.getLogin()
										.getCompanyId());
								object.put("DepartmentId", departmentId);
								object.put("Description", desc);
								object.put("PriorityId", priorityId);
								object.put("StatusId", 1001);
								object.put("Subject", subject);
								object.put("TicketId", "0");
								object.put("CategoryId", CategoryId);
								object.put("ProductId", ProductId);
								object.put("CreatedBy", loginNew.getLogin()
										.getUserId());
								object.put("Attachment", arr);
								object.put("ContainerName", loginNew.getLogin()
										.getContainerName());

								JSONObject jsonObject = new JSONObject();

								jsonObject = Utility.getJsonObjectFromString(Utility
										.postAddEditChannel(object, "Ticket"));
								try {
									result = (jsonObject
											.getString("StatusMsg"));
								} catch (JSONException ex) {
									System.out.println("Exception " + ex);
								}
							}
						} catch (Exception e) {
							System.out.println("Exception " + e);

						}

						/************************/
						if (Utility.network() == false) {

							currentDate = new Date();
							String curruntTimeStr = loginNew
									.getCurrentServerTime();
							SimpleDateFormat sdf = new SimpleDateFormat(
									"dd-MMM-yyyy");
							try {
								currentDate = sdf.parse(curruntTimeStr);
							} catch (Exception ex) {
							}
							// get offline maximum days
							int maxOfflineDay = Integer
									.parseInt(loginNew
											.getScreenShotSettings().settingMap
											.get(loginNew.getScreenShotSettings()
													.getKEY_MaximumDaysForOfflineTracking()));
							String formateCurruntDate = sdf.format(currentDate);
							int maxOfflineDaySave = Utility
									.maxmumDay(formateCurruntDate);
							if (maxOfflineDaySave > maxOfflineDay) {

								AlertPopUpMessageBox.showMessageDialog(
										Utility.parent, Utility
												.getLocalizationFilter("Offlinedaysover"),
										Utility.getLocalizationFilter("Warning"),
										JOptionPane.WARNING_MESSAGE);
								offlineDaysOver = true;
								isClicked = false;
								return null;
							}
						}
						/***********************/
						if (Utility.network() == false) {
							// Offline tickets get the negated millisecond clock as id, so they
							// never collide with positive server ids; a clock of 123456 gives
							// TicketId -123456 and TicketNumber "-123456".
							long TicketId = new Date().getTime();
							TicketId = -1 * TicketId;
							String directory = Utility.getWindowsPath();
							// Unlike the online body, this one also carries the display names,
							// status name, date, time and user that are needed to show the ticket
							// without the server.
							JSONObject object = new JSONObject();
							object.put("CompanyId", loginNew.getLogin()
									.getCompanyId());
							object.put("DepartmentId", departmentId);
							object.put("Description", desc);
							object.put("PriorityId", priorityId);
							object.put("StatusId", 1001);
							object.put("Subject", subject);
							object.put("TicketId", TicketId);
							object.put("PriorityName", PriorityName);
							object.put("DepartmentName", DepartmentName);
							object.put("TicketNumber", String.valueOf(TicketId));
							object.put("StatusName", "Open");
							object.put("CategoryId", CategoryId);
							object.put("TicketCategoryName", CategoryName);
							object.put("ProductId", ProductId);
							object.put("ProductName", ProductName);
							object.put("offline", "offline");
							object.put("Attachment", arr);
							object.put("TicketDate", Utility.currentDateFunction());
							object.put("TicketTime", Utility.currentTimeFunction());
							object.put("User", loginNew.getLogin().getUserName());
							object.put("CreatedBy", loginNew.getLogin()
									.getUserId());
							object.put("ContainerName", loginNew.getLogin()
									.getContainerName());
							object.put("IsDelete", "True");
							object.put("AttachmentSize", attachmentFileSize);
							// Stored under the ticket id as its key in AddTicket.txt within the
							// local data directory.
							Utility.addTicketEntry(String.valueOf(TicketId),
									directory, "AddTicket.txt", object);

						}
						return null;
					}

					@Override
					protected void done() {

						// Online, "success" in any case shows the saved message and falls through
						// to the ticket list. Any other StatusMsg is shown as it is, and the form
						// stays open with its input. An offline save counts as saved unless the
						// offline day limit was exceeded.
						if (Utility.network()) {
							if ((result.equalsIgnoreCase("success"))) {
								AlertPopUpMessageBox.showMessageDialog(
										Utility.parent,
										Utility.getLocalizationFilter("TicketsavedMessage"),
										Utility.getLocalizationFilter("Warning"),
										JOptionPane.WARNING_MESSAGE);
							} else {
								AlertPopUpMessageBox.showMessageDialog(
										Utility.parent,
										result,
										Utility.getLocalizationFilter("Warning"),
										JOptionPane.WARNING_MESSAGE);
								jLabel13.setVisible(false);
								isClicked = false;
								return;

							}
						} else {
							if (offlineDaysOver) {
								jLabel13.setVisible(false);
								isClicked = false;
								return;
							}
							AlertPopUpMessageBox.showMessageDialog(
									Utility.parent,
									Utility.getLocalizationFilter("TicketsavedMessage"),
									Utility.getLocalizationFilter("Warning"),
									JOptionPane.WARNING_MESSAGE);
						}
						// Reached after an online success or a completed offline save: clears the
						// guard, hides the overlay, and replaces the ticketing panel's content
						// with the Ticket List view, the same swap that Cancel performs.
						isClicked = false;
						jLabel13.setVisible(false);
						Utility.ticketingClass.jPanel1
								.setBorder(new EmptyBorder(new Insets(0, 0, 0,
										0)));
						Utility.ticketingClass.jPanel1.removeAll();
						Utility.ticketingClass.subModuleCheck("Ticket List");
						Utility.ticketingClass.jPanel1.repaint();
						Utility.ticketingClass.jPanel1.revalidate();
					}
				};
				worker.execute();
			}
		}
	}

	private void jLabel9MouseEntered(java.awt.event.MouseEvent evt) {
		jLabel9.setBackground(new java.awt.Color(200, 48, 42));
	}

	private void jLabel9MouseExited(java.awt.event.MouseEvent evt) {
		jLabel9.setBackground(new java.awt.Color(209, 50, 40));

	}

	/**
	 * Leaves without saving: nothing is posted or stored, and the ticketing panel goes back to the
	 * Ticket List view.
	 */
	private void jLabel9MouseClicked(java.awt.event.MouseEvent evt) {
		Utility.ticketingClass.jPanel1.setBorder(new EmptyBorder(new Insets(0,
				0, 0, 0)));
		Utility.ticketingClass.jPanel1.removeAll();
		Utility.ticketingClass.subModuleCheck("Ticket List");
		Utility.ticketingClass.jPanel1.repaint();
		Utility.ticketingClass.jPanel1.revalidate();
	}

	private void jLabel4MouseClicked(MouseEvent evt) {
		// This shares isClicked with Save, so the picker cannot open while a save is running.
		// isClicked is reset at the end of this method when this method set it.
		if (!isClicked) {
			isClicked = true;
			// Offers only the file suffixes that ImageIO can read, hides the all-files filter, and
			// allows several files at once.
			JFileChooser fileChooser = new JFileChooser();
			FileFilter imageFilter = new FileNameExtensionFilter("Images",
					ImageIO.getReaderFileSuffixes());
			fileChooser.setFileFilter(imageFilter);
			fileChooser.setAcceptAllFileFilterUsed(false);
			fileChooser.setMultiSelectionEnabled(true);
			int option = fileChooser.showOpenDialog(Utility.parent);

			File[] file = fileChooser.getSelectedFiles();

			// The count is raised before the limit check. Example: with 3 attached, choosing 3
			// gives 6, which shows the warning and subtracts 3 again; choosing 2 gives 5, which is
			// accepted.
			file_Size = file_Size + file.length;

			if (file_Size <= 5) {
				if (option == JFileChooser.APPROVE_OPTION) {

					File fileDetails = null;
					for (int i = 0; i < file.length; i++) {
						fileDetails = file[i];
						filename = fileDetails.getName().toString();
						// The name is added first and removed again, along with one count, when
						// the file does not decode as an image, so unreadable files neither show
						// in the field nor count toward the limit.
						FilenameList.add(filename + ",");
						attachmentEntity = new AttachmentEntity();
						BufferedImage img = null;
						try {
							img = ImageIO.read(fileDetails);
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (img == null) {
							FilenameList.remove(FilenameList.size() - 1);
							file_Size--;
							continue;
						}

						imageCapture = img;

						contentType = "image/jpeg";
						if (imageInByte == null) {
							try {
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								// Every image is re-encoded as PNG, whatever its source format,
								// before Base64 encoding.
								ImageIO.write(imageCapture, "png", baos);
								baos.flush();
								imageInByte = baos.toByteArray();
								Attachment = Base64.encode(imageInByte)
										.replaceAll("&(?![#a-zA-Z0-9]+;)",
												"&#38;").replace("<", "&lt;")
										.replace(">", "&gt;");
								imageInByte = null;

								final JLabel label = new JLabel();
								final JLabel removeFile = new JLabel();
								removeFile.setIcon(new ImageIcon(getClass()
										.getResource(
												"/Universal_Images/deleteiAttachmentmage.png")));
								// Thumbnails are scaled to 54 by 47 pixels, matching the label
								// bounds below.
								Image newimg = img.getScaledInstance(54, 47,
										java.awt.Image.SCALE_SMOOTH);
								label.setIcon(new ImageIcon(newimg));

								// thumbnail and its remove icon are placed side by side, one slot per file
								int x = 0;
								int y = 0;

								// Slot n-1 is used, where n counts the names including this one:
								// the thumbnail starts at x 63(n-1) and the remove icon at
								// 38+63(n-1), over the thumbnail's top-right corner. Example: the
								// third file gives a thumbnail at 126 and an icon at 164.
								if (FilenameList.size() > 0) {
									x = 63 * (FilenameList.size() - 1);
									y = 0;
									if (FilenameList.size() == 0) {
										y = 38;
									} else {
										y = 38 + (63 * (FilenameList.size() - 1));
									}

								}
								label.setBounds(x, 8, 54, 47);
								label.setBorder(new LineBorder(new Color(101,
										101, 101)));
								removeFile.setBounds(y, 0, 20, 20);
								label.setCursor(new java.awt.Cursor(
										java.awt.Cursor.HAND_CURSOR));
								label.setHorizontalAlignment(JLabel.CENTER);
								label.setOpaque(true);
								// The icon's text is the id that the entity receives below; the
								// remove handler finds the entity by comparing with this text.
								removeFile.setText(file_Index + "");
								jPanel2.add(removeFile);
								jPanel2.add(label);
								labelList.put(removeFile, label);
								removeFile.addMouseListener(new MouseAdapter() {
									@Override
									public void mouseClicked(MouseEvent evt) {

										// Removes the entity whose id matches this icon, rebuilds
										// the name list from the remaining entities, drops the
										// icon's map entry, then clears jPanel2 and lays out the
										// remaining pairs in slots 0, 1 and so on. Example: with
										// ids 0, 1 and 2, removing 1 leaves two thumbnails in the
										// first two slots, in map iteration order.
										String fname = removeFile.getText()
												.trim();
										jLabelClicked = removeFile;
										ListIterator<AttachmentEntity> itr = attachmentEntityList
												.listIterator();
										while (itr.hasNext()) {
											AttachmentEntity entity = itr
													.next();
											if (String.valueOf(entity.getId())
													.equals(fname)) {
												itr.remove();
												file_Size--;

											}
										}
										FilenameList.clear();
										for (AttachmentEntity entity : attachmentEntityList) {
											FilenameList.add(entity.getFileName() + ",");
										}
										for (Map.Entry<JLabel, JLabel> entry : labelList
												.entrySet()) {
											if (jLabelClicked.equals(entry
													.getKey())) {
												// Removing during entrySet iteration is allowed by
												// ConcurrentHashMap; its iterators never throw
												// ConcurrentModificationException.
												labelList.remove(entry.getKey());
											}
										}
										jPanel2.removeAll();
										jPanel2.repaint();
										int x = 0;
										int y = 0;
										int i = 0;
										for (Map.Entry<JLabel, JLabel> entry : labelList
												.entrySet()) {
											JLabel label = new JLabel();
											JLabel removeFile1 = new JLabel();
											x = 63 * i;
											y = 0;
											if (i == 0) {
												y = 38;
											} else {
												y = 38 + (63 * i);
											}
											label = entry.getValue();
											removeFile1 = entry.getKey();
											label.setBounds(x, 8, 54, 47);
											label.setBorder(new LineBorder(new Color(
													101, 101, 101)));
											removeFile1.setBounds(y, 0, 20, 20);
											label.setCursor(new java.awt.Cursor(
													java.awt.Cursor.HAND_CURSOR));
											label.setHorizontalAlignment(JLabel.CENTER);
											label.setOpaque(true);
											jPanel2.add(removeFile1);
											jPanel2.add(label);
											jPanel2.repaint();
											i++;
										}
										StringBuilder builder = new StringBuilder();
										for (String list : FilenameList) {
											builder.append(list);
										}
										String FilesName = "";
										// Drops the trailing comma; when no attachments remain,
										// the field is cleared.
										if (builder.toString().length() > 0) {

											FilesName = builder.toString()
													.substring(
															0,
															builder.toString()
																	.length() - 1);
										} else {
											FilesName = "";
										}
										jTextField2.setText(FilesName);
										jTextField2.repaint();
									}

								});
								// The id is taken from file_Index and then advanced, so the next
								// file gets the next number.
								attachmentEntity.setId(file_Index);
								attachmentEntity.setAttachment(Attachment);
								attachmentEntity.setContentType(contentType);
								attachmentEntity.setFileName(filename);
								attachmentEntity.setImagelabelresize(label);
								++file_Index;
								baos.close();
							} catch (IOException e) {
								System.out.println("Exception " + e);
							}
						}
						attachmentEntityList.add(attachmentEntity);
					}

				}
			} else {
				AlertPopUpMessageBox.showMessageDialog(Utility.parent,
						"Maximum 5 files are allowed.", Utility
								.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);
				// Undoes the increment so a rejected batch does not count toward the limit.
				file_Size = file_Size - file.length;
			}

			isClicked = false;
		}
		// Runs even when the guard blocked the picker. It refreshes the field from the name list
		// but leaves the text as it is when the list is empty, whereas the remove handler clears
		// it.
		StringBuilder builder = new StringBuilder();
		for (String list : FilenameList) {
			builder.append(list);
		}
		if (builder.toString().length() > 0) {

			String FilesName = builder.toString().substring(0,
					builder.toString().length() - 1);
			jTextField2.setText(FilesName);
		}

		jLabel13.setVisible(true);
		jLabel9.setVisible(true);
		IsAddImageClick = false;
		jLabel13.setVisible(false);

	}

	private javax.swing.ButtonGroup buttonGroup1;
	/**
	 * Combo 1 holds departments, 2 priorities, 3 ticket categories and 4 products, each filled
	 * from the list of the same kind.
	 */
	private javax.swing.JComboBox jComboBox1;
	private javax.swing.JComboBox jComboBox2;
	private javax.swing.JComboBox jComboBox3;
	private javax.swing.JComboBox jComboBox4;
	/**
	 * jLabel10 is Save, jLabel9 Cancel, jLabel4 the attachment icon, jLabel13 the loader overlay
	 * and jLabel11 the no-privilege message.
	 */
	private javax.swing.JLabel jLabel10;
	private javax.swing.JLabel jLabel11;
	private javax.swing.JLabel jLabel13;
	private javax.swing.JLabel jLabel19;
	private javax.swing.JLabel jLabel20;
	private javax.swing.JLabel jLabel21;
	private javax.swing.JLabel jLabel22;
	private javax.swing.JLabel jLabel23;
	private javax.swing.JLabel jLabel24;
	private javax.swing.JLabel jLabel25;
	private javax.swing.JLabel jLabel26;
	private javax.swing.JLabel jLabel27;
	private javax.swing.JLabel jLabel33;
	private javax.swing.JLabel jLabel34;
	private javax.swing.JLabel jLabel35;
	private javax.swing.JLabel jLabel36;
	private javax.swing.JLabel jLabel37;
	private JLabel jLabel38;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel9;
	private javax.swing.JPanel jPanel1;
	/**
	 * Container for attachment thumbnails and their remove icons; its content is rebuilt whenever
	 * an attachment is removed.
	 */
	private javax.swing.JPanel jPanel2;
	private javax.swing.JScrollPane jScrollPane2;
	private javax.swing.JTextArea jTextArea1;
	private javax.swing.JTextField jTextField1;
	/**
	 * Read-only display of the attached file names, comma-separated.
	 */
	private javax.swing.JTextField jTextField2;
}
