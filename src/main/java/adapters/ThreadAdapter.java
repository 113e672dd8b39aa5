package adapters;

import android.content.Intent;
import android.provider.Telephony;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Message;
import app.ui.bindings.MessageDialogBinding;

import com.soltetra.sms.mms.rcs.models.Attachment;

import java.io.InputStream;

import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity;

import com.soltetra.sms.mms.rcs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The thread's rows: its messages, oldest first, received ones at the start and sent ones at the
 * end in another colour; below the last message, when it is the user's, a spinner while it is
 * being sent (MessageDialogBinding.bindLoading) or a check once it was sent (bindSuccess). The
 * selection side (selectedKeys, finishSelection) is what DispatchTask kind 22 reaches.
 */
public final class ThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int RECEIVED = 0, SENT = 1, SENDING = 2, SUCCESS = 3;

    private final ArrayList<Message> messages = new ArrayList<>();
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
        messages.addAll(shown);
        statusRow = -1;
        if (!messages.isEmpty()) {
            int type = messages.get(messages.size() - 1).getType();
            if (type == Telephony.Sms.MESSAGE_TYPE_OUTBOX || type == Telephony.Sms.MESSAGE_TYPE_QUEUED) {
                statusRow = SENDING;
            } else if (type == Telephony.Sms.MESSAGE_TYPE_SENT) {
                statusRow = SUCCESS;
            }
        }
        notifyDataSetChanged();
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size() + (statusRow == -1 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == messages.size()) {
            return statusRow;
        }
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
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < messages.size()) {
            TextView body = holder.itemView.findViewById(R.id.thread_message_body);
            Message message = messages.get(position);
            body.setText(message.getBody());
            body.setVisibility(message.getBody().isEmpty() && message.isMMS() ? View.GONE : View.VISIBLE);
            ImageView image = holder.itemView.findViewById(R.id.thread_message_image);
            Bitmap picture = firstPicture(image, message);
            image.setImageBitmap(picture);
            image.setVisibility(picture == null ? View.GONE : View.VISIBLE);
            // A long press on a message opens its details.
            holder.itemView.setOnLongClickListener(view -> {
                view.getContext().startActivity(new Intent(view.getContext(), MessageDetailsActivity.class)
                        .putExtra(MessageDetailsActivity.MESSAGE_ID, message.getId()));
                return true;
            });
        }
    }

    /** The MMS's first picture, read from its part and scaled down to about the row's width; null when none. */
    private static Bitmap firstPicture(ImageView image, Message message) {
        if (message.getAttachment() == null) {
            return null;
        }
        for (Attachment attachment : message.getAttachment().getAttachments()) {
            if (!attachment.getMimetype().startsWith("image/")) {
                continue;
            }
            Uri uri = Uri.parse(attachment.getUriString());
            int maxWidth = image.getMaxWidth() > 0 && image.getMaxWidth() < Integer.MAX_VALUE ? image.getMaxWidth() : 800;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (attachment.getWidth() / (options.inSampleSize * 2) >= maxWidth) {
                options.inSampleSize *= 2;
            }
            try (InputStream input = image.getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(input, null, options);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
