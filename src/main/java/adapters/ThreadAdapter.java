package adapters;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.TaskExecutor;
import app.helpers.ComponentHolder;
import app.helpers.ContextHelpers;
import app.model.Message;
import app.ui.bindings.MessageDialogBinding;

import com.soltetra.sms.mms.rcs.models.Attachment;

import java.io.InputStream;

import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity;

import com.soltetra.sms.mms.rcs.R;

import java.util.ArrayList;
import java.util.List;

import extensions.ContextUtils;

import kotlin.Unit;

import messaging.ThreadMessaging;

/**
 * The thread's rows: its messages, oldest first, received ones at the start and sent ones at the
 * end in another colour; below the last message, when it is the user's, a spinner while it is
 * being sent (MessageDialogBinding.bindLoading) or a check once it was sent (bindSuccess). The
 * selection side (selectedKeys, finishSelection) is what DispatchTask kind 22 reaches.
 */
public final class ThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types. SENDING and SUCCESS are used only for the status row after the messages.
     */
    public static final int RECEIVED = 0, SENT = 1, SENDING = 2, SUCCESS = 3;
    /** The bubbles' text size in sp for each "font_size_message" choice: small, medium, large, extra large. */
    private static final float[] MESSAGE_FONT_SIZES = {14, 16, 18, 22};

    private final ArrayList<Message> messages = new ArrayList<>();
    /**
     * -1 means there is no status row. Otherwise it holds SENDING or SUCCESS, the view type of the
     * extra row.
     */
    private int statusRow = -1;

    /** Ids of the selected messages. */
    public final java.util.LinkedHashSet<Long> selectedKeys = new java.util.LinkedHashSet<>();

    /** Called when the selection changes, to redraw the rows. */
    public Runnable onSelectionChanged;

    /** Leaves selection mode: nothing stays selected. */
    public void finishSelection() {
        selectedKeys.clear();
        if (onSelectionChanged != null) {
            onSelectionChanged.run();
        }
    }

    /** Shows the messages; the copy is the list to show, so later changes to the first one are not seen. */
    public void updateMessages(ArrayList<Message> newMessages, List<Message> shown) {
        messages.clear();
        // shown is copied, so later changes to that list are not seen here.
        messages.addAll(shown);
        statusRow = -1;
        if (!messages.isEmpty()) {
            // Only the last message decides the status row. Outbox or queued gives the spinner,
            // sent gives the check, and any other type gives none.
            int type = messages.get(messages.size() - 1).getType();
            if (type == Telephony.Sms.MESSAGE_TYPE_OUTBOX || type == Telephony.Sms.MESSAGE_TYPE_QUEUED) {
                statusRow = SENDING;
            } else if (type == Telephony.Sms.MESSAGE_TYPE_SENT) {
                statusRow = SUCCESS;
            }
        }
        // The whole list is rebound, since the status row may appear or go.
        notifyDataSetChanged();
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        // For example, 5 messages with a sent last one give 6 rows, with the status row at
        // position 5.
        return messages.size() + (statusRow == -1 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // This position exists only when statusRow is not -1, because getItemCount adds it only
        // then.
        if (position == messages.size()) {
            return statusRow;
        }
        // Only inbox messages count as received. Every other type is drawn as sent.
        return messages.get(position).getType() == Telephony.Sms.MESSAGE_TYPE_INBOX ? RECEIVED : SENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == SENDING) {
            view = MessageDialogBinding.bindLoading(inflater.inflate(R.layout.item_thread_sending, parent, false)).getRoot();
        } else if (viewType == SUCCESS) {
            view = MessageDialogBinding.bindSuccess(inflater.inflate(R.layout.item_thread_success, parent, false)).getRoot();
        } else {
            view = inflater.inflate(R.layout.item_message, parent, false);
            TextView body = view.findViewById(R.id.thread_message_body);
            ((FrameLayout.LayoutParams) view.findViewById(R.id.thread_message_bubble).getLayoutParams()).gravity = viewType == SENT ? Gravity.END : Gravity.START;
            body.setBackgroundResource(viewType == SENT ? R.color.thread_sent_background : R.color.thread_received_background);
            body.setTextColor(parent.getContext().getColor(viewType == SENT ? android.R.color.white : R.color.thread_text));
            // The size is read when a row is created, so a change in settings shows only on rows
            // created afterwards.
            body.setTextSize(MESSAGE_FONT_SIZES[ContextHelpers.getConfig(parent.getContext()).getMessageFontSize()]);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The status row has nothing to bind.
        if (position < messages.size()) {
            TextView body = holder.itemView.findViewById(R.id.thread_message_body);
            Message message = messages.get(position);
            body.setText(message.getBody());
            // The body is hidden only for an MMS with no text, so an SMS with an empty body still
            // gets its bubble.
            body.setVisibility(message.getBody().isEmpty() && message.isMMS() ? View.GONE : View.VISIBLE);
            ImageView image = holder.itemView.findViewById(R.id.thread_message_image);
            Bitmap picture = firstPicture(image, message);
            // Set on every bind, even to null, so a recycled row does not keep another message's
            // picture.
            image.setImageBitmap(picture);
            image.setVisibility(picture == null ? View.GONE : View.VISIBLE);
            // A long press on a message opens its details; a tap does what "action_on_message_click" names.
            holder.itemView.setOnLongClickListener(view -> {
                openDetails(view.getContext(), message);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            holder.itemView.setOnClickListener(view -> onMessageClick(view, body, message));
        }
    }

    private static void openDetails(Context context, Message message) {
        context.startActivity(new Intent(context, MessageDetailsActivity.class).putExtra(MessageDetailsActivity.MESSAGE_ID, message.getId()));
    }

    /** A tap on a message: 1 copies the code in it (4 to 6 digits), 2 copies its text, 3 shows its menu, 4 selects its text. */
    private static void onMessageClick(View row, TextView body, Message message) {
        Context context = row.getContext();
        switch (ContextHelpers.getConfig(context).getActionOnMessageClick()) {
            case 1:
                String code = ComponentHolder.findCode(message.getBody());
                // findCode gives null when there is no code, and then nothing is copied.
                if (code != null) {
                    ContextUtils.copyToClipboard(context, code);
                }
                return;
            case 2:
                ContextUtils.copyToClipboard(context, message.getBody());
                return;
            case 4:
                // setTextIsSelectable makes the text Spannable, so it must come before the cast
                // below.
                body.setTextIsSelectable(true);
                body.requestFocus();
                Selection.selectAll((Spannable) body.getText());
                return;
            default:
                // Copy, details and delete; an MMS is not deleted here, as deleteMessage deletes texts.
                PopupMenu menu = new PopupMenu(context, row);
                // The listener treats every id but 1 and 2 as delete, so any new item needs its
                // own branch.
                menu.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.copy);
                menu.getMenu().add(Menu.NONE, 2, Menu.NONE, R.string.message_details);
                if (!message.isMMS()) {
                    menu.getMenu().add(Menu.NONE, 3, Menu.NONE, R.string.delete);
                }
                menu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 1) {
                        ContextUtils.copyToClipboard(context, message.getBody());
                    } else if (item.getItemId() == 2) {
                        openDetails(context, message);
                    } else {
                        // The application context keeps the delete from holding the activity after
                        // it closes.
                        Context app = context.getApplicationContext();
                        TaskExecutor.execute(() -> {
                            ThreadMessaging.deleteMessage(app, message.getId(), message.getThreadId());
                            // The task is a Kotlin function, so it must return Unit.
                            return Unit.INSTANCE;
                        });
                    }
                    return true;
                });
                menu.show();
        }
    }

    /** The MMS's first picture, read from its part and scaled down to about the row's width; null when none. */
    private static Bitmap firstPicture(ImageView image, Message message) {
        if (message.getAttachment() == null) {
            return null;
        }
        // Only the first image part is used. The other parts are skipped.
        for (Attachment attachment : message.getAttachment().getAttachments()) {
            if (!attachment.getMimetype().startsWith("image/")) {
                continue;
            }
            Uri uri = Uri.parse(attachment.getUriString());
            // A view with no maximum reports Integer.MAX_VALUE, and then 800 px is the target.
            int maxWidth = image.getMaxWidth() > 0 && image.getMaxWidth() < Integer.MAX_VALUE ? image.getMaxWidth() : 800;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles while half the scaled width still reaches maxWidth. For
            // width 4000 and max 800, it goes 2, then 4, and stops at 4 (500 < 800), giving 1000
            // px. A width of 0 keeps it at 1.
            while (attachment.getWidth() / (options.inSampleSize * 2) >= maxWidth) {
                options.inSampleSize *= 2;
            }
            try (InputStream input = image.getContext().getContentResolver().openInputStream(uri)) {
                // When the first image cannot be decoded, the result is null and later images are
                // not tried.
                return BitmapFactory.decodeStream(input, null, options);
            } catch (Exception e) {
                // Any error opening or reading the part leaves the row without a picture.
                return null;
            }
        }
        return null;
    }
}
