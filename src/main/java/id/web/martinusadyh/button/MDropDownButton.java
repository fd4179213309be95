package id.web.martinusadyh.button;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Toggle button made of a text label and an arrow label. Clicking the arrow opens the popup under
 * the button, and the button stays selected while the popup is visible.
 */
public class MDropDownButton extends JToggleButton implements MouseListener {

    /** Label to Hold the icon. */
    private JLabel lblIcon;
    /** Label to hold button text. */
    private JLabel btnLabel;
    /** popup menu object. */
    private JPopupMenu popUpMenu;
    /** Disable Icon. */
    private Icon disabledIcon;
    /** Enabled icon. */
    private Icon enabledIcon;

    /**
     * Normal constructor.
     */
    public MDropDownButton() {
        this(null, null);
    }

    /**
     * Constructor with JPopupMenu.
     * @param popUpMenu Popup menu object.
     */
    public MDropDownButton(final JPopupMenu popUpMenu) {
        this(null, null, popUpMenu);
    }

    /**
     * Constructor with text & Icon.
     * @param text Button text.
     * @param icon Button Icon.
     */
    public MDropDownButton(final String text, final Icon icon) {
        this(text, icon, null);
    }

    /**
     * Constructor with text & Icon & JPopupMenu.
     * @param text Button text.
     * @param icon Button Icon.
     * @param popUpMenu Popup menu object.
     */
    public MDropDownButton(final String text, final Icon icon,
            final JPopupMenu popUpMenu) {
        // The field is set before initLayout, and initLayout must run before setText and setIcon,
        // which write to btnLabel.
        this.popUpMenu = popUpMenu;
        initLayout();

        setText(text);
        setIcon(icon);

        // The override below only stores the menu, so this repeats the assignment from above.
        setComponentPopupMenu(popUpMenu);
    }

    @Override
    public void setDisabledIcon(final Icon disabledIcon) {
        this.disabledIcon = disabledIcon;
    }

    /**
     * @see javax.swing.JToggleButton#setEnabled(boolean)
     */
    @Override
    public void setEnabled(final boolean enabledState) {
        // The labels are child components, so they must be enabled and disabled along with the
        // button to render greyed out.
        lblIcon.setEnabled(enabledState);
        btnLabel.setEnabled(enabledState);
        super.setEnabled(enabledState);
    }

    /**
     * @see javax.swing.JToggleButton#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    /**
     * @see javax.swing.JToggleButton#setText(java.lang.String)
     */
    @Override
    public void setText(final String text) {
        // The superclass text is never set; text appears only through btnLabel.
        btnLabel.setText(text);
    }

    /**
     * @see javax.swing.JToggleButton#setIcon(javax.swing.Icon)
     */
    @Override
    public void setIcon(final Icon icon) {
        // The icon is shown on btnLabel, not drawn by the button itself.
        enabledIcon = icon;
        btnLabel.setIcon(enabledIcon);
    }

    /**
     * @see javax.swing.JToggleButton#setComponentPopupMenu(javax.swing.JPopupMenu)
     */
    @Override
    public void setComponentPopupMenu(final JPopupMenu popup) {
        // Super is not called, so the menu opens only through the arrow-label click.
        this.popUpMenu = popup;
    }

    /**
     * Customize the Toggle Button Layout.
     */
    protected void initLayout() {
        lblIcon = new JLabel();
        btnLabel = new JLabel();

        lblIcon.setName("lblIcon");
        btnLabel.setName("btnLabel");

        // The image must be on the classpath; a missing resource gives a null URL, which ImageIcon
        // rejects.
        lblIcon.setIcon(new ImageIcon(getClass().getResource(
                "/id/web/martinusadyh/images/popuparrow.gif")));

        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The text label takes all extra width, keeping the arrow at the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 1, 0, 1);
        add(btnLabel, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        // The arrow column fills the full height.
        gridBagConstraints.weighty = 1.0;
        add(lblIcon, gridBagConstraints);
        setMargin(new Insets(2, 0, 2, 0));
        setFocusPainted(false);

        setHorizontalAlignment(SwingConstants.CENTER);

        // Only clicks on the arrow open the menu; clicks elsewhere toggle the button normally.
        lblIcon.addMouseListener(this);
    }

    /**
     * MouseClicked event.
     * @param e MouseEvent.
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(final MouseEvent e) {
        if (popUpMenu != null && isEnabled()) {
            Point pt = getLocationOnScreen();
            pt.translate(0, getHeight());
            popUpMenu.setLocation(pt);
            // The popup is placed directly below the button's bottom edge.
            popUpMenu.show(this, 0, getHeight());
            setSelected(true);
            popUpMenu.addPopupMenuListener(new PopupMenuListener() {
                public void popupMenuWillBecomeInvisible(
                        final PopupMenuEvent e) {
                    // Clears the selected state when the popup closes, including after
                    // cancellation.
                    setSelected(false);
                }

                public void popupMenuCanceled(final PopupMenuEvent e) {
                }

                public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
                }
            });
        }
    }

    /**
     * Mouse Pressed event.
     * @param e MouseEvent
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(final MouseEvent e) {
    }

    /**
     * Mouse Released event.
     * @param e MouseEvent
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(final MouseEvent e) {
    }

    /**
     * Mouse entered event.
     * @param e MouseEvent
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(final MouseEvent e) {
    }

    /**
     * Mouse exit event.
     * @param e MouseEvent
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(final MouseEvent e) {
    }
}
