/*
 * A collapsible header row for one follow-up of a lead: a fixed-position strip with a selection
 * checkbox, a title, edit and delete icons and an expand toggle, above an inner panel holding the
 * child component. The toggle jCheckBox1 feeds CollapseListener, which calls setExpanded; that
 * animates, through PropertySetter, the inner panel's preferred height or width between zero and
 * the child's preferred size. The selection checkbox keeps the follow-up id in FollowUpsLeadList's
 * shared static selection. Delete confirms, sends a GET request from a SwingWorker and then
 * rebuilds the list in Utility.cRMClass.jPanel1, while edit swaps that panel for an
 * EditFollowUpsLead view. Only the eight-argument constructor sets FollowUpId, LeadId and
 * loginNew, which those actions read.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class FollowUpsLeadHeader extends JPanel {

	Home home;
	private JPanel panel;
	private JComponent child;

	public static enum Orientation {
		HORIZONTAL, VERTICAL
	};

	/**
	 * Set once by the constructor and checked by setExpanded to choose between animating height
	 * and animating width.
	 */
	private Orientation orientation = Orientation.VERTICAL;
	/**
	 * Re-read from the child on every state change, so the collapse setters always size the panel
	 * against the child's current preferred size.
	 */
	private Dimension childPrefSize;
	/**
	 * Starts true, so the setExpanded(false) call in createCollapseControl is a real change and
	 * collapses the row when it is built.
	 */
	private boolean expanded = true;
	private LoginNew loginNew;
	FollowUpsEntity followUpsEntity;
	public int LeadId;
	public int FollowUpId;

	public FollowUpsLeadHeader(JComponent child) {
		this(child, Orientation.VERTICAL);
	}

	/**
	 * initComponents runs first with a null layout, placing the header widgets at fixed bounds,
	 * and the BorderLayout is installed afterwards. The inner panel, which wraps the child, is
	 * added without a constraint and so goes to the centre.
	 */
	public FollowUpsLeadHeader(JComponent child, Orientation orientation) {
		initComponents();
		setLayout(new BorderLayout());
		this.orientation = orientation;
		this.child = child;
		panel = new JPanel();
		add(panel);
		panel.add(child);
	}

	public FollowUpsLeadHeader(JComponent child, String title, String tooltip, final int index,
			String totalTimeTrakedOnday, LoginNew loginNew, FollowUpsEntity followUpsEntity, int LeadId) {
		this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, followUpsEntity);
		this.FollowUpId = followUpsEntity.getFollowUpId();
		this.LeadId = LeadId;
		this.loginNew = loginNew;
	}

	public FollowUpsLeadHeader(JComponent child, Orientation orientation, String title, String tooltip, int index,
			String totalTimeTrakedOnday, LoginNew loginNew, FollowUpsEntity followUpsEntity) {
		this(child, orientation);
		// The control returned by createCollapseControl is the toggle checkbox, docked west for a
		// horizontal layout and north for a vertical one.
		add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, followUpsEntity),
				orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);
	}

	public Component createCollapseControl(String title, String tooltip, final String totalTimeTrakedOnday,
			final int index, LoginNew loginNew, FollowUpsEntity followUpsEntity) {
		jLabel1.setText(title);
		// Titles under 100 characters are used as the tooltip unchanged. Longer ones are wrapped
		// in an HTML paragraph 250 pixels wide so the tooltip breaks into lines, and the label
		// shows a copy cut down by Utility.truncateText.
		if (title.length() < 100) {
			jCheckBox1.setToolTipText(title);
		} else {
			jCheckBox1.setToolTipText("<html><p width=\"250px\">"+ title +"</p></html>");
			jLabel1.setText(Utility.truncateText(title, 100));
		}

		jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
		jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
		jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
		jCheckBox1.setSelected(isExpanded());

		jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
		// The listener is already attached, so the setSelected call inside setExpanded triggers
		// stateChanged, and the collapsed colours and border are applied here as well.
		setExpanded(false);
		if (!isExpanded()) {
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
		} else {
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
		}
		return jCheckBox1;
	}

	public void setExpandedIcon(Icon expandedIcon) {
		if (jCheckBox1 != null) {
			jCheckBox1.setSelectedIcon(expandedIcon);
		}
	}

	public void setCollapsedIcon(Icon collapsedIcon) {
		if (jCheckBox1 != null) {
			jCheckBox1.setIcon(collapsedIcon);
		}
	}

	/**
	 * Does nothing if the state is unchanged. While the header is showing, the change is animated
	 * over 250 ms; for example, with a child preferred height of 200, expanding runs
	 * collapseHeight from 0 to 200 and collapsing runs it from 200 to 0. Otherwise the final size
	 * is set at once. An "expanded" property change fires in both cases.
	 */
	public void setExpanded(boolean expanded) {
		boolean oldExpanded = this.expanded;
		if (oldExpanded != expanded) {
			if (jCheckBox1 != null) {
				jCheckBox1.setSelected(expanded);
			}
			childPrefSize = child.getPreferredSize();
			this.expanded = expanded;
			if (isShowing()) {
				Animator animator = null;
				if (orientation == Orientation.VERTICAL) {
					// PropertySetter finds setCollapseHeight and setCollapseWidth by their
					// property names, so renaming those methods would stop the animation from
					// resizing anything.
					animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[] {
							Integer.valueOf(expanded ? 0 : childPrefSize.height),
							Integer.valueOf(expanded ? childPrefSize.height : 0) }));
				}
				if (orientation == Orientation.HORIZONTAL) {
					animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[] {
							Integer.valueOf(expanded ? 0 : childPrefSize.width),
							Integer.valueOf(expanded ? childPrefSize.width : 0) }));
				}
				// A short start delay, then acceleration over the first 20 percent and
				// deceleration over the last 30 percent of the run.
				animator.setStartDelay(5);
				animator.setAcceleration(0.2f);
				animator.setDeceleration(0.3f);
				animator.start();
			} else {
				if (orientation == Orientation.VERTICAL) {
					setCollapseHeight(expanded ? childPrefSize.height : 0);
				} else if (orientation == Orientation.HORIZONTAL) {
					setCollapseWidth(expanded ? childPrefSize.width : 0);
				}
			}
			firePropertyChange("expanded", oldExpanded, expanded);
		}
	}

	/**
	 * Keeps the child's preferred width and changes only the height. The negative insets pull the
	 * child up and to the left inside the panel.
	 */
	public void setCollapseHeight(int height) {
		panel.setPreferredSize(new Dimension(childPrefSize.width, height));
		panel.setBackground(Color.white);
		panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
		child.revalidate();
		repaint();
	}

	public void setCollapseWidth(int width) {
		panel.setPreferredSize(new Dimension(width, childPrefSize.height));
		child.revalidate();
		repaint();
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Keeps the header's look in line with the toggle: collapsed rows get grey text, a down arrow
	 * and a 30-pixel bottom border, and expanded rows get blue text, an up arrow and a 20-pixel
	 * border.
	 */
	private class CollapseListener implements ChangeListener {

		String title;
		String tooltip;

		public CollapseListener(String title, String tooltip) {
			this.title = title;
			this.tooltip = tooltip;
		}

		@Override
		public void stateChanged(ChangeEvent e) {
			// The checkbox state is the source of truth here. The label styling below reads
			// isExpanded afterwards, so it follows the state setExpanded has just stored.
			setExpanded(jCheckBox1.isSelected());
			if (!isExpanded()) {
				jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
				jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
				jLabel6.setForeground(new Color(56, 56, 56));
				jLabel1.setForeground(new Color(119, 119, 119));
				repaint();
			} else {
				jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
				jLabel6.setForeground(new Color(17, 124, 222));
				jLabel1.setForeground(new Color(17, 124, 222));
				jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
				repaint();

			}

		}
	}

	private JCheckBox jCheckBox1;
	private JCheckBox jCheckBox2;
	public JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;

	/**
	 * Lays out the header with absolute bounds on a 650 by 46 strip. jLabel5 is added last, so
	 * Swing paints it beneath the others and its opaque white fill and grey line border act as the
	 * row background. The arrow label jLabel4 sits at the same position as the toggle checkbox.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated
	// Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jLabel7 = new javax.swing.JLabel();
		jLabel8 = new javax.swing.JLabel();
		jLabel9 = new javax.swing.JLabel();
		jLabel10 = new javax.swing.JLabel();
		jCheckBox1 = new javax.swing.JCheckBox();
		jCheckBox2 = new javax.swing.JCheckBox();
		jLabel6 = new javax.swing.JLabel();
		jLabel5 = new javax.swing.JLabel();

		setBackground(new java.awt.Color(255, 255, 255));
		setLayout(null);

		jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel1.setForeground(new java.awt.Color(119, 119, 119));
		jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel1.setText("Yesterday");
		jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		add(jLabel1);
		jLabel1.setBounds(168, 8, 150, 30);
		jLabel1.getAccessibleContext().setAccessibleDescription("");

		jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13)); // NOI18N
		jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png"))); // NOI18N
		jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		add(jLabel4);
		jLabel4.setBounds(620, 10, 24, 24);

		jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel7.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png"))); // NOI18N
		jLabel7.setToolTipText("Delete");
		jLabel7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel7MouseClicked(evt);
			}
		});
		add(jLabel7);
		jLabel7.setBounds(555, 10, 24, 24);

		jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel8.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png"))); // NOI18N
		jLabel8.setToolTipText("Edit");
		jLabel8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel8.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel8MouseClicked(evt);
			}
		});
		add(jLabel8);
		jLabel8.setBounds(503, 12, 24, 24);

		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
		jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);
		add(jLabel9);
		jLabel9.setBounds(595, 12, 1, 24);

		jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel10.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png"))); // NOI18N
		jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);
		add(jLabel10);
		jLabel10.setBounds(542, 12, 1, 24);

		jCheckBox1.setContentAreaFilled(false);
		jCheckBox1.setFocusPainted(false);
		jCheckBox1.setRolloverEnabled(false);
		add(jCheckBox1);
		jCheckBox1.setBounds(620, 10, 30, 24);

		jCheckBox2.setBorder(null);
		jCheckBox2.setContentAreaFilled(false);
		jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jCheckBox2.setHorizontalAlignment(SwingConstants.CENTER);
		jCheckBox2.setHorizontalTextPosition(SwingConstants.CENTER);
		jCheckBox2.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/enable.png"))); // NOI18N
		jCheckBox2.setRolloverEnabled(false);
		jCheckBox2.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png"))); // NOI18N
		jCheckBox2.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				jCheckBox2ItemStateChanged(evt);
			}
		});
		add(jCheckBox2);
		jCheckBox2.setBounds(10, 10, 24, 24);

		jLabel6.setBackground(new java.awt.Color(255, 255, 255));
		jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 16)); // NOI18N
		jLabel6.setForeground(new java.awt.Color(56, 56, 56));
		jLabel6.setText("Contact Person:");
		add(jLabel6);
		jLabel6.setBounds(45, 8, 120, 30);

		jLabel5.setBackground(java.awt.Color.white);
		jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
		jLabel5.setOpaque(true);
		add(jLabel5);
		jLabel5.setBounds(0, 0, 650, 46);
		
	       
	}// </editor-fold>

	/**
	 * Adds or removes this row's FollowUpId in the selection shared by every row of the list. The
	 * list's jLabel7 is visible only while at least one id is selected.
	 */
	private void jCheckBox2ItemStateChanged(ItemEvent evt) {
		jCheckBox2 = (JCheckBox) evt.getSource();
		if (jCheckBox2.isSelected()) {
			FollowUpsLeadList.selectedLeadFollowupsIds.add(FollowUpId);
		} else {
			FollowUpsLeadList.selectedLeadFollowupsIds.remove(FollowUpId);
		}

		if (FollowUpsLeadList.selectedLeadFollowupsIds.size() > 0) {
			FollowUpsLeadList.jLabel7.setVisible(true);
		} else {
			FollowUpsLeadList.jLabel7.setVisible(false);

		}

	}

	/**
	 * Clears the list's search text before deleting, so the list rebuilt after the delete is not
	 * filtered.
	 */
	private void jLabel7MouseClicked(MouseEvent evt) {
		FollowUpsLeadList.searchLeadFollowups = "";
		new FollowUpsDelete().execute();

	}

	/**
	 * The confirmation dialog opens when the worker is constructed, and the request runs only if
	 * the first option is chosen. If delteEntry throws, isTrue stays false and done only hides the
	 * list's jLabel8.
	 */
	class FollowUpsDelete extends SwingWorker<Void, Void> {

		int i;
		boolean isTrue;
		// The dialog is opened where the worker is made, on the event thread. A result of 0 means
		// the first option, "Yes".
		Object[] options = { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
		int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"),
				Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, options, options[0]);

		@Override
		protected Void doInBackground() throws Exception {
			if (confirm == 0) {
				// The list's jLabel8 is shown from a background thread before the request and is
				// hidden again in done, after the list is rebuilt or the delete is declined.
				Utility.followUpsLeadList.jLabel8.setVisible(true);
				delteEntry(FollowUpId);
				isTrue = true;
			}
			return null;
		}

		// This method is call when above code are executed
		public void done() {
			// done runs on the event thread. The success message is modal, so the list rebuild
			// below waits until it is dismissed.
			if (isTrue) {
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"),
						Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);

				// The inner worker does no background work. Its done hook replaces the contents of
				// jPanel1 with a new FollowUpsLeadList for the same lead and login, which reloads
				// the list without the deleted row.
				new SwingWorker<Void, String>() {
					@Override
					protected Void doInBackground() throws Exception {
						return null;
					}

					// This method is call when above code are executed
					protected void done() {
						// jLabel8 on the list stays visible from the start of the rebuild until
						// the rebuilt list is in place.
						Utility.followUpsLeadList.jLabel8.setVisible(true);
						Utility.cRMClass.jPanel2.setVisible(false);
						Utility.cRMClass.jPanel1.removeAll();
						Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
						Utility.cRMClass.jPanel1.add(new FollowUpsLeadList(loginNew, LeadId).getContentPane());
						Utility.cRMClass.jPanel1.repaint();
						Utility.cRMClass.jPanel1.revalidate();
						Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
						Utility.followUpsLeadList.jLabel8.setVisible(false);

					}
				}.execute();
			} else {
				Utility.followUpsLeadList.jLabel8.setVisible(false);
			}
		}
	}

	/**
	 * Builds the delete request from the logged-in user's id and company id and from the follow-up
	 * and lead ids, marking the record as DELETED. The response is read to the end and discarded.
	 * Any failure is printed and rethrown unchecked, so the calling worker never sets its success
	 * flag.
	 */
	private void delteEntry(int FollowUpId) {
		try {
			URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId()
					+ "&tableName=VALBEREX_followup_notification&primaryColumnName=followup_notification_id&deletedIDs="
					+ FollowUpId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&leadId=" + LeadId
					+ "&updateStatus=DELETED&_=1424932772235");
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			c.setAllowUserInteraction(false);
			c.setInstanceFollowRedirects(true);
			c.setRequestMethod("GET");
			c.connect();
			InputStream is = c.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			String line;
			StringBuffer response = new StringBuffer();
			while ((line = rd.readLine()) != null) {
				response.append(line);
				response.append('\r');
			}
			rd.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Replaces the content area with the edit view for this follow-up, using the same 686 by 530
	 * bounds as the list. If EditFollowUpsLead throws ParseException, the error is logged and the
	 * cleared panel is still repainted, left empty.
	 */
	private void jLabel8MouseClicked(MouseEvent evt) {
		FollowUpsLeadList.searchLeadFollowups = "";
		Utility.cRMClass.jPanel2.setVisible(false);
		Utility.cRMClass.jPanel1.removeAll();
		Utility.cRMClass.jPanel1.setBounds(0, 0, 686, 530);
		try {
			Utility.cRMClass.jPanel1.add(new EditFollowUpsLead(loginNew, LeadId, FollowUpId).getContentPane());
		} catch (ParseException ex) {
			Logger.getLogger(FollowUpsLeadDetail.class.getName()).log(Level.SEVERE, null, ex);
		}
		Utility.cRMClass.jPanel1.repaint();
		Utility.cRMClass.jPanel1.revalidate();
		Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new java.awt.Insets(0, 0, 0, 0)));
	}
}
