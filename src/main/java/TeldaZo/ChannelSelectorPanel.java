/*
 * Gives SelectorPanel the channels and a factory that turns each channel and its index into a
 * ChannelHeader showing the channel's name, with a ChannelDetail attached.
 */
package TeldaZo;

import java.util.ArrayList;
import telnerel.LoginNew;
import telnerel.SelectorPanel;

/**
 * The rows of ChannelList, one ChannelHeader per channel.
 */
public class ChannelSelectorPanel extends SelectorPanel<ChannelEntity> {

    public ChannelSelectorPanel(LoginNew login, ArrayList<ChannelEntity> list) {
        super(list, (e, i) -> new ChannelHeader(new ChannelDetail(login, e), e.getChannelName(), "", i, "", login, e));
    }
}
