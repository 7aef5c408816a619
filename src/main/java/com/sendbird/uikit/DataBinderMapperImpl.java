/*
 * Maps a layout resource id and an inflated root view to the binding object for one of the 78
 * layouts listed here. A static SparseIntArray turns each R.layout id into a local number from 1
 * to 78. getDataBinder looks up that number, requires the view's tag to equal the exact string
 * expected for that layout, and then builds the matching binding class from the component and the
 * view. The local numbers are dispatched through two switch statements, split at 50.
 * getDependencies returns a list with one other mapper, and getDataBinderForViews checks only the
 * first view's tag and then returns null.
 */
package com.sendbird.uikit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import j.n.DataBinderMapper;
import j.n.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import l.p.b.i.FragmentChannelBinding;
import l.p.b.i.ViewAppBarBinding;
import l.p.b.i.ViewEmojiReactionListBinding;
import l.p.b.i.ViewMyFileVideoMessageBinding;
import l.p.b.i.ViewOpenChannelFileVideoMessageBinding;
import l.p.b.i.ViewOtherUserMessageBinding;
import l.p.b.i.FragmentChannelListBinding;
import l.p.b.i.ViewChannelCoverBinding;
import l.p.b.i.ViewEmojiReactionUserBinding;
import l.p.b.i.ViewMyFileVideoMessageComponentBinding;
import l.p.b.i.ViewOpenChannelFileVideoMessageComponentBinding;
import l.p.b.i.ViewOtherUserMessageComponentBinding;
import l.p.b.i.ViewChannelPreviewBinding;
import l.p.b.i.ViewEmojiReactionUserComponentBinding;
import l.p.b.i.ViewMyMessageStatusBinding;
import l.p.b.i.ViewOpenChannelOgtagBinding;
import l.p.b.i.ViewSearchBarBinding;
import l.p.b.i.FragmentChannelSettingsBinding;
import l.p.b.i.FragmentMessageSearchBinding;
import l.p.b.i.ViewChannelSettingsBinding;
import l.p.b.i.ViewEmojiReactionUserListBinding;
import l.p.b.i.ViewMyQuotedMessageBinding;
import l.p.b.i.ViewOpenChannelSettingsBinding;
import l.p.b.i.ViewSearchResultPreviewBinding;
import l.p.b.i.ViewDialogBinding;
import l.p.b.i.ViewMemberListItemBinding;
import l.p.b.i.ViewMyUserMessageBinding;
import l.p.b.i.ViewOpenChannelUserMessageBinding;
import l.p.b.i.ViewSelectChannelTypeBinding;
import l.p.b.i.FragmentModerationsBinding;
import l.p.b.i.ViewDialogListItemBinding;
import l.p.b.i.ViewMemberPreviewBinding;
import l.p.b.i.ViewMyUserMessageComponentBinding;
import l.p.b.i.ViewOpenChannelUserMessageComponentBinding;
import l.p.b.i.ViewSingleMenuItemBinding;
import l.p.b.i.FragmentOpenChannelBinding;
import l.p.b.i.ViewEmojiBinding;
import l.p.b.i.ViewMessageInputBinding;
import l.p.b.i.ViewOgtagBinding;
import l.p.b.i.ViewOtherFileImageMessageBinding;
import l.p.b.i.ViewStatusFrameBinding;
import l.p.b.i.FragmentOpenChannelSettingsBinding;
import l.p.b.i.ViewEmojiComponentBinding;
import l.p.b.i.ViewMessagePreviewBinding;
import l.p.b.i.ViewOpenChannelAdminMessageBinding;
import l.p.b.i.ViewOtherFileImageMessageComponentBinding;
import l.p.b.i.ViewTimeLineMessageBinding;
import l.p.b.i.FragmentPhotoViewBinding;
import l.p.b.i.ViewEmojiListBinding;
import l.p.b.i.ViewMessageRecyclerViewBinding;
import l.p.b.i.ViewOpenChannelAdminMessageComponentBinding;
import l.p.b.i.ViewOtherFileMessageBinding;
import l.p.b.i.ViewTimeLineMessageComponentBinding;
import l.p.b.i.FragmentSelectUsersBinding;
import l.p.b.i.FragmentUserListBinding;
import l.p.b.i.ViewEmojiReactionBinding;
import l.p.b.i.ViewMyFileImageMessageBinding;
import l.p.b.i.ViewOpenChannelFileImageMessageBinding;
import l.p.b.i.ViewOtherFileMessageComponentBinding;
import l.p.b.i.ViewToastBinding;
import l.p.b.i.FragmentUserTypeListBinding;
import l.p.b.i.ViewEmojiReactionComponentBinding;
import l.p.b.i.ViewMyFileImageMessageComponentBinding;
import l.p.b.i.ViewOpenChannelFileImageMessageComponentBinding;
import l.p.b.i.ViewOtherFileVideoMessageBinding;
import l.p.b.i.ViewUserListItemBinding;
import l.p.b.i.ViewAdminMessageBinding;
import l.p.b.i.ViewEmojiReactionCountBinding;
import l.p.b.i.ViewMyFileMessageBinding;
import l.p.b.i.ViewOpenChannelFileMessageBinding;
import l.p.b.i.ViewOtherFileVideoMessageComponentBinding;
import l.p.b.i.ViewUserPreviewBinding;
import l.p.b.i.ViewAdminMessageComponentBinding;
import l.p.b.i.ViewEmojiReactionCountComponentBinding;
import l.p.b.i.ViewMyFileMessageComponentBinding;
import l.p.b.i.ViewOpenChannelFileMessageComponentBinding;
import l.p.b.i.ViewOtherQuotedMessageBinding;
import l.p.b.i.ViewUserProfileBinding;

/**
 * Holds no instance fields: every instance reads the same static lookup table, so it makes no
 * difference which instance is used. The three overrides are independent of each other and can be
 * called in any order, because the table is filled once, when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not one of these layouts". A constant with value 0 would make its
     * layout impossible to tell apart from an unknown id, so it would never be bound.
     */
    private static final int LAYOUT_SBFRAGMENTCHANNEL = 1;

    /**
     * Each constant is used once as a key value in the static block and once as a case label. Two
     * constants with the same value in the same switch would not compile, because Java rejects
     * duplicate case labels. If they sat in different switches instead, one of the two layouts
     * would silently become unreachable.
     */
    private static final int LAYOUT_SBFRAGMENTCHANNELLIST = 2;

    private static final int LAYOUT_SBFRAGMENTCHANNELSETTINGS = 3;

    private static final int LAYOUT_SBFRAGMENTMESSAGESEARCH = 4;

    private static final int LAYOUT_SBFRAGMENTMODERATIONS = 5;

    private static final int LAYOUT_SBFRAGMENTOPENCHANNEL = 6;

    private static final int LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS = 7;

    private static final int LAYOUT_SBFRAGMENTPHOTOVIEW = 8;

    private static final int LAYOUT_SBFRAGMENTSELECTUSERS = 9;

    private static final int LAYOUT_SBFRAGMENTUSERLIST = 10;

    private static final int LAYOUT_SBFRAGMENTUSERTYPELIST = 11;

    /**
     * The view layouts continue the numbering directly after the fragment layouts, at 12. The
     * numbering is one dense run with no gaps, and that is what lets the (id - 1) / 50 split in
     * getDataBinder cover every value with just two switch blocks.
     */
    private static final int LAYOUT_SBVIEWADMINMESSAGE = 12;

    /**
     * The plain layout and its component variant get consecutive numbers, but they are fully
     * separate entries. Each has its own resource id, its own expected tag string and its own
     * binding class, so a view tagged for one is rejected when the other's id is passed.
     */
    private static final int LAYOUT_SBVIEWADMINMESSAGECOMPONENT = 13;

    private static final int LAYOUT_SBVIEWAPPBAR = 14;

    private static final int LAYOUT_SBVIEWCHANNELCOVER = 15;

    private static final int LAYOUT_SBVIEWCHANNELPREVIEW = 16;

    private static final int LAYOUT_SBVIEWCHANNELSETTINGS = 17;

    private static final int LAYOUT_SBVIEWDIALOG = 18;

    private static final int LAYOUT_SBVIEWDIALOGLISTITEM = 19;

    private static final int LAYOUT_SBVIEWEMOJI = 20;

    private static final int LAYOUT_SBVIEWEMOJICOMPONENT = 21;

    private static final int LAYOUT_SBVIEWEMOJILIST = 22;

    private static final int LAYOUT_SBVIEWEMOJIREACTION = 23;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT = 24;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNT = 25;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT = 26;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONLIST = 27;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONUSER = 28;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT = 29;

    private static final int LAYOUT_SBVIEWEMOJIREACTIONUSERLIST = 30;

    private static final int LAYOUT_SBVIEWMEMBERLISTITEM = 31;

    private static final int LAYOUT_SBVIEWMEMBERPREVIEW = 32;

    /**
     * The value 33 gives (33 - 1) / 50 = 0, so this layout is handled in the first switch like
     * every value from 1 to 50.
     */
    private static final int LAYOUT_SBVIEWMESSAGEINPUT = 33;

    private static final int LAYOUT_SBVIEWMESSAGEPREVIEW = 34;

    private static final int LAYOUT_SBVIEWMESSAGERECYCLERVIEW = 35;

    private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGE = 36;

    private static final int LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT = 37;

    private static final int LAYOUT_SBVIEWMYFILEMESSAGE = 38;

    private static final int LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT = 39;

    private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGE = 40;

    private static final int LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT = 41;

    private static final int LAYOUT_SBVIEWMYMESSAGESTATUS = 42;

    private static final int LAYOUT_SBVIEWMYQUOTEDMESSAGE = 43;

    private static final int LAYOUT_SBVIEWMYUSERMESSAGE = 44;

    private static final int LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT = 45;

    private static final int LAYOUT_SBVIEWOGTAG = 46;

    private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE = 47;

    private static final int LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT = 48;

    private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE = 49;

    /**
     * The value 50 is the highest number in the first block, since (50 - 1) / 50 = 0. Anything
     * inserted before it in the numbering pushes it to 51, and its case would then have to move to
     * the second switch or the layout would fall through to the null return.
     */
    private static final int LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT = 50;

    /**
     * The value 51 is the first number in the second block, since (51 - 1) / 50 = 1. Its case
     * label must therefore sit in the block == 1 switch, not the first one.
     */
    private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE = 51;

    private static final int LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT = 52;

    private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE = 53;

    private static final int LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT = 54;

    private static final int LAYOUT_SBVIEWOPENCHANNELOGTAG = 55;

    private static final int LAYOUT_SBVIEWOPENCHANNELSETTINGS = 56;

    private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE = 57;

    private static final int LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT = 58;

    private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE = 59;

    private static final int LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT = 60;

    private static final int LAYOUT_SBVIEWOTHERFILEMESSAGE = 61;

    private static final int LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT = 62;

    private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE = 63;

    private static final int LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT = 64;

    private static final int LAYOUT_SBVIEWOTHERQUOTEDMESSAGE = 65;

    private static final int LAYOUT_SBVIEWOTHERUSERMESSAGE = 66;

    private static final int LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT = 67;

    private static final int LAYOUT_SBVIEWSEARCHBAR = 68;

    private static final int LAYOUT_SBVIEWSEARCHRESULTPREVIEW = 69;

    private static final int LAYOUT_SBVIEWSELECTCHANNELTYPE = 70;

    private static final int LAYOUT_SBVIEWSINGLEMENUITEM = 71;

    private static final int LAYOUT_SBVIEWSTATUSFRAME = 72;

    private static final int LAYOUT_SBVIEWTIMELINEMESSAGE = 73;

    private static final int LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT = 74;

    private static final int LAYOUT_SBVIEWTOAST = 75;

    private static final int LAYOUT_SBVIEWUSERLISTITEM = 76;

    private static final int LAYOUT_SBVIEWUSERPREVIEW = 77;

    /**
     * The value 78 is the highest number and also the count of entries. (78 - 1) / 50 = 1 keeps it
     * in the second block, and the second block has room up to 100 before a third block would be
     * needed.
     */
    private static final int LAYOUT_SBVIEWUSERPROFILE = 78;

    /**
     * The initial capacity of 78 matches the 78 put calls in the static block below, so filling
     * the table never grows its internal arrays. The field is public, so code outside this class
     * can read the same mapping.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

    static {
        // Keys are R.layout resource ids and values are the local numbers above. SparseIntArray
        // keeps its keys sorted and looks them up by binary search, so the order of these puts
        // does not affect lookups. Putting the same resource id twice would replace the earlier
        // value rather than add a second entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_channel, LAYOUT_SBFRAGMENTCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_channel_list, LAYOUT_SBFRAGMENTCHANNELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_channel_settings, LAYOUT_SBFRAGMENTCHANNELSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_message_search, LAYOUT_SBFRAGMENTMESSAGESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_moderations, LAYOUT_SBFRAGMENTMODERATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_open_channel, LAYOUT_SBFRAGMENTOPENCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_open_channel_settings, LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_photo_view, LAYOUT_SBFRAGMENTPHOTOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_select_users, LAYOUT_SBFRAGMENTSELECTUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_user_list, LAYOUT_SBFRAGMENTUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_fragment_user_type_list, LAYOUT_SBFRAGMENTUSERTYPELIST);
        // From this entry on the table maps view layouts. Every resource id mapped here also needs
        // a case in getDataBinder that returns or throws. Otherwise a view for that layout would
        // get a non-zero number, match no case, and get null back.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_admin_message, LAYOUT_SBVIEWADMINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_admin_message_component, LAYOUT_SBVIEWADMINMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_app_bar, LAYOUT_SBVIEWAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_channel_cover, LAYOUT_SBVIEWCHANNELCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_channel_preview, LAYOUT_SBVIEWCHANNELPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_channel_settings, LAYOUT_SBVIEWCHANNELSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_dialog, LAYOUT_SBVIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_dialog_list_item, LAYOUT_SBVIEWDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji, LAYOUT_SBVIEWEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_component, LAYOUT_SBVIEWEMOJICOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_list, LAYOUT_SBVIEWEMOJILIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction, LAYOUT_SBVIEWEMOJIREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_component, LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_count, LAYOUT_SBVIEWEMOJIREACTIONCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_count_component, LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_list, LAYOUT_SBVIEWEMOJIREACTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_user, LAYOUT_SBVIEWEMOJIREACTIONUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_user_component, LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_emoji_reaction_user_list, LAYOUT_SBVIEWEMOJIREACTIONUSERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_member_list_item, LAYOUT_SBVIEWMEMBERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_member_preview, LAYOUT_SBVIEWMEMBERPREVIEW);
        // The lookup is keyed only by resource id, not by name. If a resource id is missing from
        // this table, getDataBinder and getDataBinderForViews both treat it as unknown and return
        // null without ever reading the view's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_message_input, LAYOUT_SBVIEWMESSAGEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_message_preview, LAYOUT_SBVIEWMESSAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_message_recycler_view, LAYOUT_SBVIEWMESSAGERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_image_message, LAYOUT_SBVIEWMYFILEIMAGEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_image_message_component, LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_message, LAYOUT_SBVIEWMYFILEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_message_component, LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_video_message, LAYOUT_SBVIEWMYFILEVIDEOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_file_video_message_component, LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_message_status, LAYOUT_SBVIEWMYMESSAGESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_quoted_message, LAYOUT_SBVIEWMYQUOTEDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_user_message, LAYOUT_SBVIEWMYUSERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_my_user_message_component, LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_ogtag, LAYOUT_SBVIEWOGTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_admin_message, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_admin_message_component, LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_image_message, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE);
        // This entry stores 50, the last number handled by the first switch. The next entry stores
        // 51 and moves to the second switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_image_message_component, LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT);
        // From this value (51) onward, (n - 1) / 50 evaluates to 1, so every layout mapped from
        // here down to the last put is dispatched by the block == 1 switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_message, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_message_component, LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_video_message, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_file_video_message_component, LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_ogtag, LAYOUT_SBVIEWOPENCHANNELOGTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_settings, LAYOUT_SBVIEWOPENCHANNELSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_user_message, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_open_channel_user_message_component, LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_image_message, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_image_message_component, LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_message, LAYOUT_SBVIEWOTHERFILEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_message_component, LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_video_message, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_file_video_message_component, LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_quoted_message, LAYOUT_SBVIEWOTHERQUOTEDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_user_message, LAYOUT_SBVIEWOTHERUSERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_other_user_message_component, LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_search_bar, LAYOUT_SBVIEWSEARCHBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_search_result_preview, LAYOUT_SBVIEWSEARCHRESULTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_select_channel_type, LAYOUT_SBVIEWSELECTCHANNELTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_single_menu_item, LAYOUT_SBVIEWSINGLEMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_status_frame, LAYOUT_SBVIEWSTATUSFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_time_line_message, LAYOUT_SBVIEWTIMELINEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_time_line_message_component, LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_toast, LAYOUT_SBVIEWTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_user_list_item, LAYOUT_SBVIEWUSERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_user_preview, LAYOUT_SBVIEWUSERPREVIEW);
        // The last entry stores 78, which brings the table to exactly 78 entries, the capacity
        // given to the constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sb_view_user_profile, LAYOUT_SBVIEWUSERPROFILE);
    }

    @Override
    public List<DataBinderMapper> getDependencies() {
        // The capacity of 1 matches the single mapper added below. A fresh list is built on every
        // call, so callers never share or change a stored list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because the androidx base adapters mapper has the
        // same simple name as this class. Without the package prefix, the call would try to create
        // another instance of this class instead.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a known layout whose root view carries the matching tag. It returns
     * null when the layout id is not in the table, throws RuntimeException when the view has no
     * tag, and throws IllegalArgumentException when the tag is not the exact string expected for
     * that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that is not in the table gives 0, so for example an id from some other
        // layout set skips every check below and reaches the final null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only after the id is known to be one of these layouts. So a null or
        // wrong tag on an unrelated layout's view never causes an exception here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null check comes before the per-layout comparisons. A known layout with no tag
            // fails with RuntimeException, and it never gets as far as the
            // IllegalArgumentException that a present but mismatched tag produces.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are handled in blocks of 50 layouts
            int block = (localizedLayoutId - 1) / 50;
            // Worked example: local id 37 gives (37 - 1) / 50 = 0, so it enters this switch; local
            // id 60 gives 59 / 50 = 1, so it skips this switch and is handled by the next one.
            if(block == 0) {
                // This switch holds cases for the values 1 through 50. Every case either returns a
                // new binding or throws, so control only passes below the switch when the value
                // belongs to a later block.
                switch(localizedLayoutId) {
                    case  LAYOUT_SBFRAGMENTCHANNEL: {
                        // The literal is the receiver of equals, so a tag that is not a String, or
                        // not exactly this text, makes the comparison false; it does not throw a
                        // ClassCastException. The comparison is case-sensitive, character for
                        // character.
                        if ("layout/sb_fragment_channel_0".equals(tag)) {
                            // A new binding object is constructed on every successful call.
                            // Nothing is cached here, so calling twice with the same view gives
                            // two separate binding instances.
                            return new FragmentChannelBinding(component, view);
                        }
                        // The message uses string concatenation, which calls the tag's toString,
                        // so a non-String tag appears in its printed form. A null tag cannot reach
                        // this point because it was rejected above.
                        throw new IllegalArgumentException("The tag for sb_fragment_channel is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTCHANNELLIST: {
                        if ("layout/sb_fragment_channel_list_0".equals(tag)) {
                            return new FragmentChannelListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_channel_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTCHANNELSETTINGS: {
                        if ("layout/sb_fragment_channel_settings_0".equals(tag)) {
                            return new FragmentChannelSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_channel_settings is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTMESSAGESEARCH: {
                        if ("layout/sb_fragment_message_search_0".equals(tag)) {
                            return new FragmentMessageSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_message_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTMODERATIONS: {
                        if ("layout/sb_fragment_moderations_0".equals(tag)) {
                            return new FragmentModerationsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_moderations is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTOPENCHANNEL: {
                        if ("layout/sb_fragment_open_channel_0".equals(tag)) {
                            return new FragmentOpenChannelBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_open_channel is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTOPENCHANNELSETTINGS: {
                        if ("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
                            return new FragmentOpenChannelSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_open_channel_settings is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTPHOTOVIEW: {
                        if ("layout/sb_fragment_photo_view_0".equals(tag)) {
                            return new FragmentPhotoViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_photo_view is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTSELECTUSERS: {
                        if ("layout/sb_fragment_select_users_0".equals(tag)) {
                            return new FragmentSelectUsersBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_select_users is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBFRAGMENTUSERLIST: {
                        if ("layout/sb_fragment_user_list_0".equals(tag)) {
                            return new FragmentUserListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_user_list is invalid. Received: " + tag);
                    }
                    // This is the last fragment layout, value 11. Its tag follows the same pattern
                    // as the others: the "layout/" prefix, the layout name, and the "_0" suffix.
                    case  LAYOUT_SBFRAGMENTUSERTYPELIST: {
                        if ("layout/sb_fragment_user_type_list_0".equals(tag)) {
                            return new FragmentUserTypeListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_fragment_user_type_list is invalid. Received: " + tag);
                    }
                    // The view layouts start here at value 12. They are validated exactly like the
                    // fragment layouts, with one expected tag string per layout.
                    case  LAYOUT_SBVIEWADMINMESSAGE: {
                        if ("layout/sb_view_admin_message_0".equals(tag)) {
                            return new ViewAdminMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_admin_message is invalid. Received: " + tag);
                    }
                    // This component variant's tag adds "_component" before the "_0" suffix. So a
                    // view tagged for the plain admin message layout is rejected here and raises
                    // the exception below.
                    case  LAYOUT_SBVIEWADMINMESSAGECOMPONENT: {
                        if ("layout/sb_view_admin_message_component_0".equals(tag)) {
                            return new ViewAdminMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_admin_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWAPPBAR: {
                        if ("layout/sb_view_app_bar_0".equals(tag)) {
                            return new ViewAppBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_app_bar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWCHANNELCOVER: {
                        if ("layout/sb_view_channel_cover_0".equals(tag)) {
                            return new ViewChannelCoverBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_channel_cover is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWCHANNELPREVIEW: {
                        if ("layout/sb_view_channel_preview_0".equals(tag)) {
                            return new ViewChannelPreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_channel_preview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWCHANNELSETTINGS: {
                        if ("layout/sb_view_channel_settings_0".equals(tag)) {
                            return new ViewChannelSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_channel_settings is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWDIALOG: {
                        if ("layout/sb_view_dialog_0".equals(tag)) {
                            return new ViewDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_dialog is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWDIALOGLISTITEM: {
                        if ("layout/sb_view_dialog_list_item_0".equals(tag)) {
                            return new ViewDialogListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_dialog_list_item is invalid. Received: " + tag);
                    }
                    // Three related emoji layouts (values 20, 21 and 22) each have their own case.
                    // A view passed with the wrong one of those ids fails the tag comparison
                    // rather than being bound as a sibling layout.
                    case  LAYOUT_SBVIEWEMOJI: {
                        if ("layout/sb_view_emoji_0".equals(tag)) {
                            return new ViewEmojiBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJICOMPONENT: {
                        if ("layout/sb_view_emoji_component_0".equals(tag)) {
                            return new ViewEmojiComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJILIST: {
                        if ("layout/sb_view_emoji_list_0".equals(tag)) {
                            return new ViewEmojiListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_list is invalid. Received: " + tag);
                    }
                    // The emoji reaction layouts run from 23 to 30. Each one expects a tag with
                    // its full name; for instance, the count component expects
                    // "layout/sb_view_emoji_reaction_count_component_0", not the shorter count
                    // tag.
                    case  LAYOUT_SBVIEWEMOJIREACTION: {
                        if ("layout/sb_view_emoji_reaction_0".equals(tag)) {
                            return new ViewEmojiReactionBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONCOMPONENT: {
                        if ("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
                            return new ViewEmojiReactionComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONCOUNT: {
                        if ("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
                            return new ViewEmojiReactionCountBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONCOUNTCOMPONENT: {
                        if ("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
                            return new ViewEmojiReactionCountComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONLIST: {
                        if ("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
                            return new ViewEmojiReactionListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONUSER: {
                        if ("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
                            return new ViewEmojiReactionUserBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONUSERCOMPONENT: {
                        if ("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
                            return new ViewEmojiReactionUserComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWEMOJIREACTIONUSERLIST: {
                        if ("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
                            return new ViewEmojiReactionUserListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMEMBERLISTITEM: {
                        if ("layout/sb_view_member_list_item_0".equals(tag)) {
                            return new ViewMemberListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_member_list_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMEMBERPREVIEW: {
                        if ("layout/sb_view_member_preview_0".equals(tag)) {
                            return new ViewMemberPreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_member_preview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMESSAGEINPUT: {
                        if ("layout/sb_view_message_input_0".equals(tag)) {
                            return new ViewMessageInputBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_message_input is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMESSAGEPREVIEW: {
                        if ("layout/sb_view_message_preview_0".equals(tag)) {
                            return new ViewMessagePreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_message_preview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMESSAGERECYCLERVIEW: {
                        if ("layout/sb_view_message_recycler_view_0".equals(tag)) {
                            return new ViewMessageRecyclerViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_message_recycler_view is invalid. Received: " + tag);
                    }
                    // The "my" file layouts (36 to 41) come as image, plain file and video, each
                    // with a component variant, giving six separate cases and six separate tag
                    // strings.
                    case  LAYOUT_SBVIEWMYFILEIMAGEMESSAGE: {
                        if ("layout/sb_view_my_file_image_message_0".equals(tag)) {
                            return new ViewMyFileImageMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_file_image_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYFILEIMAGEMESSAGECOMPONENT: {
                        if ("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
                            return new ViewMyFileImageMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_file_image_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYFILEMESSAGE: {
                        if ("layout/sb_view_my_file_message_0".equals(tag)) {
                            return new ViewMyFileMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_file_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYFILEMESSAGECOMPONENT: {
                        if ("layout/sb_view_my_file_message_component_0".equals(tag)) {
                            return new ViewMyFileMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_file_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYFILEVIDEOMESSAGE: {
                        if ("layout/sb_view_my_file_video_message_0".equals(tag)) {
                            return new ViewMyFileVideoMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_file_video_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYFILEVIDEOMESSAGECOMPONENT: {
                        if ("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
                            return new ViewMyFileVideoMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_file_video_message_component is invalid. Received: " + tag);
                    }
                    // Value 42 sits among the message layouts but, unlike its neighbours, has no
                    // component variant. It maps to a single binding class.
                    case  LAYOUT_SBVIEWMYMESSAGESTATUS: {
                        if ("layout/sb_view_my_message_status_0".equals(tag)) {
                            return new ViewMyMessageStatusBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_message_status is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYQUOTEDMESSAGE: {
                        if ("layout/sb_view_my_quoted_message_0".equals(tag)) {
                            return new ViewMyQuotedMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_quoted_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYUSERMESSAGE: {
                        if ("layout/sb_view_my_user_message_0".equals(tag)) {
                            return new ViewMyUserMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_user_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWMYUSERMESSAGECOMPONENT: {
                        if ("layout/sb_view_my_user_message_component_0".equals(tag)) {
                            return new ViewMyUserMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_my_user_message_component is invalid. Received: " + tag);
                    }
                    // This tag differs from the open channel ogtag tag handled at value 55. The
                    // two layouts cannot stand in for each other even though their binding classes
                    // have similar names.
                    case  LAYOUT_SBVIEWOGTAG: {
                        if ("layout/sb_view_ogtag_0".equals(tag)) {
                            return new ViewOgtagBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_ogtag is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELADMINMESSAGE: {
                        if ("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
                            return new ViewOpenChannelAdminMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELADMINMESSAGECOMPONENT: {
                        if ("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
                            return new ViewOpenChannelAdminMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGE: {
                        if ("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
                            return new ViewOpenChannelFileImageMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message is invalid. Received: " + tag);
                    }
                    // Value 50, the last case in this switch. Adding a layout numbered 51 or
                    // higher to this switch would leave it unreachable, because block 0 only ever
                    // carries values 1 to 50.
                    case  LAYOUT_SBVIEWOPENCHANNELFILEIMAGEMESSAGECOMPONENT: {
                        if ("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
                            return new ViewOpenChannelFileImageMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: " + tag);
                    }
                }
            }
            // The check is not an else-if, but blocks 0 and 1 cannot both hold, and every case in
            // the first switch ends in a return or throw. So reaching this check means the value
            // was above 50. Worked example: 78 gives 77 / 50 = 1, so it enters here.
            if(block == 1) {
                // This switch holds cases for 51 through 78. Values 79 to 100 would also compute
                // block 1, but with no case for them they would fall through to the null return.
                switch(localizedLayoutId) {
                    // Value 51, the first case in the second block, which (51 - 1) / 50 = 1
                    // confirms. The open channel file layouts continue here from the image
                    // variants that ended the first block.
                    case  LAYOUT_SBVIEWOPENCHANNELFILEMESSAGE: {
                        if ("layout/sb_view_open_channel_file_message_0".equals(tag)) {
                            return new ViewOpenChannelFileMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELFILEMESSAGECOMPONENT: {
                        if ("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
                            return new ViewOpenChannelFileMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGE: {
                        if ("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
                            return new ViewOpenChannelFileVideoMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELFILEVIDEOMESSAGECOMPONENT: {
                        if ("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
                            return new ViewOpenChannelFileVideoMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELOGTAG: {
                        if ("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
                            return new ViewOpenChannelOgtagBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_ogtag is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELSETTINGS: {
                        if ("layout/sb_view_open_channel_settings_0".equals(tag)) {
                            return new ViewOpenChannelSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_settings is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOPENCHANNELUSERMESSAGE: {
                        if ("layout/sb_view_open_channel_user_message_0".equals(tag)) {
                            return new ViewOpenChannelUserMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message is invalid. Received: " + tag);
                    }
                    // Value 58 closes the open channel layouts. Its tag must include "_component",
                    // or the plain user message tag at 57 would be the one expected.
                    case  LAYOUT_SBVIEWOPENCHANNELUSERMESSAGECOMPONENT: {
                        if ("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
                            return new ViewOpenChannelUserMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message_component is invalid. Received: " + tag);
                    }
                    // The "other" file layouts (59 to 64) mirror the "my" file layouts in the
                    // first block: image, plain file and video, each with a component variant,
                    // each with its own tag and binding class.
                    case  LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGE: {
                        if ("layout/sb_view_other_file_image_message_0".equals(tag)) {
                            return new ViewOtherFileImageMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_file_image_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERFILEIMAGEMESSAGECOMPONENT: {
                        if ("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
                            return new ViewOtherFileImageMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_file_image_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERFILEMESSAGE: {
                        if ("layout/sb_view_other_file_message_0".equals(tag)) {
                            return new ViewOtherFileMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_file_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERFILEMESSAGECOMPONENT: {
                        if ("layout/sb_view_other_file_message_component_0".equals(tag)) {
                            return new ViewOtherFileMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_file_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGE: {
                        if ("layout/sb_view_other_file_video_message_0".equals(tag)) {
                            return new ViewOtherFileVideoMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_file_video_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERFILEVIDEOMESSAGECOMPONENT: {
                        if ("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
                            return new ViewOtherFileVideoMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_file_video_message_component is invalid. Received: " + tag);
                    }
                    // Value 65 has no component variant, like the "my" quoted layout at 43, so
                    // only a single tag string is accepted for it.
                    case  LAYOUT_SBVIEWOTHERQUOTEDMESSAGE: {
                        if ("layout/sb_view_other_quoted_message_0".equals(tag)) {
                            return new ViewOtherQuotedMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_quoted_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERUSERMESSAGE: {
                        if ("layout/sb_view_other_user_message_0".equals(tag)) {
                            return new ViewOtherUserMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_user_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWOTHERUSERMESSAGECOMPONENT: {
                        if ("layout/sb_view_other_user_message_component_0".equals(tag)) {
                            return new ViewOtherUserMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_other_user_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWSEARCHBAR: {
                        if ("layout/sb_view_search_bar_0".equals(tag)) {
                            return new ViewSearchBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_search_bar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWSEARCHRESULTPREVIEW: {
                        if ("layout/sb_view_search_result_preview_0".equals(tag)) {
                            return new ViewSearchResultPreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_search_result_preview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWSELECTCHANNELTYPE: {
                        if ("layout/sb_view_select_channel_type_0".equals(tag)) {
                            return new ViewSelectChannelTypeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_select_channel_type is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWSINGLEMENUITEM: {
                        if ("layout/sb_view_single_menu_item_0".equals(tag)) {
                            return new ViewSingleMenuItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_single_menu_item is invalid. Received: " + tag);
                    }
                    // Value 72: the status frame is validated like every other layout. A view
                    // inflated from some other layout but passed with this id fails the comparison
                    // and throws.
                    case  LAYOUT_SBVIEWSTATUSFRAME: {
                        if ("layout/sb_view_status_frame_0".equals(tag)) {
                            return new ViewStatusFrameBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_status_frame is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWTIMELINEMESSAGE: {
                        if ("layout/sb_view_time_line_message_0".equals(tag)) {
                            return new ViewTimeLineMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_time_line_message is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWTIMELINEMESSAGECOMPONENT: {
                        if ("layout/sb_view_time_line_message_component_0".equals(tag)) {
                            return new ViewTimeLineMessageComponentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_time_line_message_component is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWTOAST: {
                        if ("layout/sb_view_toast_0".equals(tag)) {
                            return new ViewToastBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_toast is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWUSERLISTITEM: {
                        if ("layout/sb_view_user_list_item_0".equals(tag)) {
                            return new ViewUserListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_user_list_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_SBVIEWUSERPREVIEW: {
                        if ("layout/sb_view_user_preview_0".equals(tag)) {
                            return new ViewUserPreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_user_preview is invalid. Received: " + tag);
                    }
                    // Value 78, the last case overall, matching the highest value stored in the
                    // lookup table.
                    case  LAYOUT_SBVIEWUSERPROFILE: {
                        if ("layout/sb_view_user_profile_0".equals(tag)) {
                            return new ViewUserProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for sb_view_user_profile is invalid. Received: " + tag);
                    }
                }
            }
        }
        // With the table as filled here, every value from 1 to 78 either returns or throws inside
        // a switch. So this line is reached when the layout id was not found, which gives 0 and
        // skips all the checks above.
        return null;
    }

    /**
     * Handles a layout inflated as several root views. The array must be non-null and non-empty,
     * and when the layout is known, its first element must carry a tag.
     */
    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or zero-length array returns null before any lookup, so views[0] below is never
        // read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as getDataBinder, so a resource id missing from it returns null here
        // too, and the tag is not inspected.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on the other elements of the array are
            // never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in getDataBinder, a known layout whose first view has no tag fails with
                // RuntimeException, not with a null result.
                throw new RuntimeException("view must have a tag");
            }
        }
        // None of the layouts mapped here are bound from an array of views, so once the checks
        // above pass, the result is null whether or not the id was found in the table.
        return null;
    }
}
