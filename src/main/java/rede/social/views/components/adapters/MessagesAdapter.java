/*
 * Displays chat messages in a RecyclerView, choosing a bubble layout for each row by sender and
 * message type and filling it with text, a date label, and an optional YouTube thumbnail, video
 * placeholder, audio player or image. The host fills the list with setDataSet, which puts a header
 * row at index 0 on the first load, and can hide senders through setBlockList. getItemViewType
 * picks the layout that onCreateViewHolder inflates. onBindViewHolder calls getItemViewType again
 * to mirror margins and padding for each side. Taps on media, names and the share button go to the
 * Delegate, except images, which open in a full-screen dialog built here.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.Chat.Mensagem;
import rede.social.model.Utils;
import rede.social.views.components.viewholders.MensagemViewHolder;
import rede.social.views.components.widget.OpenSansTextView;

public class MessagesAdapter extends RecyclerView.Adapter<MensagemViewHolder> {

    /**
     * View-type codes returned by getItemViewType. DIRECTION_OUTGOING_CLEAN has the same value as
     * EMPTY_VIEW, so both inflate the left clean layout. DIRECTION_DATE matches no explicit branch
     * in onCreateViewHolder and gets the center layout.
     */
    public static final int  DIRECTION_INCOMING = 0;
    public static final int  DIRECTION_OUTGOING = 1;
    public static final int  DIRECTION_INCOMING_CLEAN = 2;
    public static final int  DIRECTION_OUTGOING_CLEAN = 3;
    public static final int  DIRECTION_DATE = 4;
    private static final int EMPTY_VIEW = 3;
    private static final int HEADER_VIEW = 99;


    /**
     * Supplies resources and display density, and is the context for Glide loads and the image
     * dialog.
     */
    Activity mActivity;
    Delegate delegate;
    /**
     * When true, rows of type 0 from other users show the sender's name above the text.
     */
    boolean grupo = false;
    List<Mensagem> dataset;
    /**
     * User ids whose rows are hidden. This is an empty list until setBlockList replaces it.
     */
    List<Integer> blockList;

    /**
     * Callbacks that the click listeners set in onBindViewHolder call, each given values from the
     * bound message or views from the holder.
     */
    public interface Delegate {
        void handleVideoPlayerAction(String item);
        void handleYoutubeVideoPlayerAction(String item);
        void openUser(int id, String username);
        void openItem(int item1, int item2);
        void playAudio(int id, String item1, ImageButton item2, SeekBar item3, OpenSansTextView item4);
        void shareItem(String item);
    }

    public MessagesAdapter(Activity mActivity, List<Mensagem> itens, Delegate delegate){
        this.mActivity = mActivity;
        this.dataset = itens;
        this.delegate = delegate;
        this.blockList = new ArrayList<>();
    }

    public void setGrupo(boolean grupo) {
        this.grupo = grupo;
    }

    /**
     * This method does not notify the adapter, so the caller must refresh the RecyclerView. On the
     * first load the header is inserted into the caller's own list, and that list becomes the
     * dataset. Later calls append to it.
     */
    public void setDataSet(List<Mensagem> item)
    {
        // First load: prepend a header placeholder item
        if (dataset.size() == 0)
        {
            Mensagem m = new Mensagem();
            m.id = 0;
            m.type = HEADER_VIEW;
            item.add(0, m);
            dataset = item;
        }
        else {
            dataset.addAll(item);
        }
    }

    public void setBlockList(List<Integer> blocks) { this.blockList = blocks; }

    /**
     * Because the new list is empty, the next setDataSet counts as a first load and inserts the
     * header again.
     */
    public void clearDataSet()
    {
        dataset = new ArrayList();
        blockList = new ArrayList<>();
    }

    @Override
    public MensagemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // The viewType values come from getItemViewType. Own messages (DIRECTION_INCOMING) use the
        // right bubble, and other users' messages use the left bubble.
        if (viewType == DIRECTION_INCOMING)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bubble_right, parent, false);
        else if (viewType == DIRECTION_INCOMING_CLEAN)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bubble_right_clean, parent, false);
        else if (viewType == DIRECTION_OUTGOING)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bubble_left, parent, false);
        else if (viewType == EMPTY_VIEW)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bubble_left_clean, parent, false);
        else if (viewType == HEADER_VIEW)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bubble_head, parent, false);
        else
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_bubble_center, parent, false);

        MensagemViewHolder vh = new MensagemViewHolder(v);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // EMPTY_VIEW is only returned when the dataset is empty.
        int result = EMPTY_VIEW;

        if (dataset.size() != 0)
        {
            Mensagem messageItem = dataset.get(position);

            // The order of checks matters. Type 3 becomes a date row before the sender is checked,
            // then the header, then the sender. Type 0 gives the plain bubble and any other type
            // gives the clean one. For example, type 1 from the current user gives
            // DIRECTION_INCOMING_CLEAN.
            if (messageItem.type == 3)
                result = DIRECTION_DATE;
            else if (messageItem.type == HEADER_VIEW)
                result = HEADER_VIEW;
            else if (messageItem.usuario_id == Utils.getID(mActivity))
                result = messageItem.type == 0 ? DIRECTION_INCOMING : DIRECTION_INCOMING_CLEAN;
            else
                result =  messageItem.type == 0 ? DIRECTION_OUTGOING : DIRECTION_OUTGOING_CLEAN;
        }

        return result;
    }

    /**
     * Converts density-independent pixels to pixels. For example, 60 dp at density 2.0 gives 120.
     */
    public int dpToPx(int dp) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        return Math.round((float)dp * density);
    }

    @Override
    public void onBindViewHolder(MensagemViewHolder holder, int position) {
        final Mensagem d = dataset.get(position);

        // The header row keeps its layout as inflated, and nothing is bound to it.
        if (d.type != HEADER_VIEW) {

            // A blocked row stays in the adapter at its position and is only collapsed to GONE.
            if (blockList.indexOf(d.usuario_id) >= 0)
                holder.itemView.setVisibility(View.GONE);
            else
                holder.itemView.setVisibility(View.VISIBLE);

            // Holders are recycled, so the audio row, name label, date padding and play button go
            // back to defaults before each bind. Each branch below turns on what it needs.
            holder.llAudio.setVisibility(View.GONE);
            holder.name_text.setVisibility(View.GONE);
            holder.date_message.setPadding(dpToPx(3), dpToPx(3), dpToPx(5), dpToPx(3));
            holder.btnPlay.setVisibility(View.GONE);

            // Calling length() here requires mensagem to be non-null. An empty string hides the
            // text view.
            if (d.mensagem.length() > 0) {
                holder.message_text.setText(d.mensagem + "\t\t\t\t\t \u00A0");
                holder.message_text.setVisibility(View.VISIBLE);
            } else {
                holder.message_text.setVisibility(View.GONE);
            }


            // A non-empty link shows a media view. The kind is chosen by substring in this order:
            // "youtube", ".mp4", ".mp3", and anything else is treated as an image.
            if (d.link.length() > 0) {

                holder.imageFile.setVisibility(View.VISIBLE);

                Resources r = mActivity.getResources();

                float pxLeftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        7, r.getDisplayMetrics());

                float pxTopMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        2, r.getDisplayMetrics());

                float pxRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        17, r.getDisplayMetrics());

                float pxBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        7, r.getDisplayMetrics());

                // The image gets 7 dp on the outer side and 17 dp on the inner side, mirrored by
                // bubble side. At density 2.0 the margins are 14, 4, 34 and 14 px for own
                // messages, with left and right swapped for others.
                if (getItemViewType(position) == DIRECTION_INCOMING || getItemViewType(position) == DIRECTION_INCOMING_CLEAN) {
                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) holder.imageFile.getLayoutParams();
                    params2.setMargins(Math.round(pxLeftMargin), Math.round(pxTopMargin), Math.round(pxRightMargin), Math.round(pxBottomMargin));
                    holder.imageFile.setLayoutParams(params2);
                } else {
                    FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) holder.imageFile.getLayoutParams();
                    params2.setMargins(Math.round(pxRightMargin), Math.round(pxTopMargin), Math.round(pxLeftMargin), Math.round(pxBottomMargin));
                    holder.imageFile.setLayoutParams(params2);
                }

                if (d.link.contains("youtube")) {
                    String codigo = d.link.replace("https://www.youtube.com/embed/", "");
                    Glide.with(mActivity).load("https://i.ytimg.com/vi/" + codigo + "/hqdefault.jpg").fitCenter().into(holder.imageFile);
                    holder.imageFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delegate.handleYoutubeVideoPlayerAction(d.link.replace("https://www.youtube.com/embed/", ""));
                        }
                    });
                    holder.btnPlay.setVisibility(View.VISIBLE);
                } else if (d.link.contains(".mp4")) {


                    // Clearing Glide stops an earlier load on this recycled view from landing
                    // later. A solid black image then stands in for the video frame.
                    try {
                        Glide.clear(holder.imageFile);
                        holder.imageFile.setImageResource(R.color.colorBlack);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    holder.imageFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delegate.handleVideoPlayerAction(d.link);
                        }
                    });
                    holder.btnPlay.setVisibility(View.VISIBLE);

                } else if (d.link.contains(".mp3")) {
                    holder.btnPlay.setVisibility(View.GONE);
                    holder.imageFile.setVisibility(View.GONE);
                    holder.llAudio.setVisibility(View.VISIBLE);

                    // Other users' audio rows get 60 dp of right padding on the date label instead
                    // of 5 dp.
                    if (getItemViewType(position) == DIRECTION_OUTGOING || getItemViewType(position) == DIRECTION_OUTGOING_CLEAN) {
                        holder.date_message.setPadding(dpToPx(3), dpToPx(3), dpToPx(60), dpToPx(3));
                    }

                    // The sender avatar is loaded next to the player through the server's resize
                    // endpoint at width 250.
                    Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=250&path=" + d.avatar).into(holder.UserImage);

                    holder.playAudio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The delegate receives this holder's button, seek bar and timer
                            // label, so it can drive playback UI on whichever row is bound.
                            delegate.playAudio(d.id, d.link, holder.playAudio, holder.seekAudio, holder.timerudio);
                        }
                    });
                } else {
                    // Images are requested from the server's resize endpoint at width 600, and the
                    // date label gets 8 dp padding on all sides.
                    Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=600&path=" + d.link).into(holder.imageFile);
                    holder.btnPlay.setVisibility(View.GONE);
                    holder.date_message.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));

                    holder.imageFile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {

                            // The viewer is a title-less dialog with a transparent background and
                            // full dimming, holding one ImageView that fills the window. Tapping
                            // the image dismisses it.
                            final Dialog builder = new Dialog(mActivity);
                            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            builder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {

                                }
                            });

                            ImageView imageView = new ImageView(mActivity);
                            Glide.with(mActivity).load(NetworkModule.serverUrl() + "Imagem/Resize?width=600&path=" + d.link).into(imageView);


                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                }
                            });
                            builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
                            builder.getWindow().getAttributes().dimAmount = 1.0f;
                            builder.show();
                        }
                    });

                }

                // Every link type shows the share button, which passes the raw link to the
                // delegate.
                holder.share_item.setVisibility(View.VISIBLE);
                holder.share_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.shareItem(d.link);
                    }
                });
                // When text or an audio player sits beside the date, it stays gray. When the date
                // lies over bare media, it turns white with a black shadow so it can be read.
                if (d.link.contains(".mp3") || d.mensagem.length() > 0) {
                    holder.date_message.setTextColor(Color.GRAY);
                    holder.date_message.setShadowLayer(0, 0, 0, Color.GRAY);
                } else {
                    holder.date_message.setTextColor(Color.WHITE);
                    holder.date_message.setShadowLayer(2, 1, 1, Color.BLACK);

                }
            } else {
                holder.share_item.setVisibility(View.GONE);
                holder.imageFile.setVisibility(View.GONE);
                holder.date_message.setTextColor(Color.GRAY);
                holder.date_message.setShadowLayer(0, 0, 0, Color.GRAY);
            }
            // Date rows (type 3) show their date in upper case.
            if (d.type == 3)
                holder.date_message.setText(d.data.toUpperCase());
            else
                holder.date_message.setText(d.data);


            // This branch covers other users' messages. In groups it names the sender and any
            // recipient, with "reservadamente" added when the message is private.
            if (getItemViewType(position) != DIRECTION_INCOMING && getItemViewType(position) != DIRECTION_INCOMING_CLEAN) {
                if (grupo && d.type == 0) {
                    if (d.nomeDestino.length() > 0 && d.privado)
                        holder.name_text.setText(d.nome + " reservadamente para " + d.nomeDestino);
                    else if (d.nomeDestino.length() > 0)
                        holder.name_text.setText(d.nome + " para " + d.nomeDestino);
                    else
                        holder.name_text.setText(d.nome);

                    holder.name_text.setVisibility(View.VISIBLE);
                    holder.name_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delegate.openUser(d.usuario_id, d.nome);
                        }
                    });

                    // A 15 dp top margin moves the message text below the name label. The else
                    // branch sets the margin back to 0 for recycled rows.
                    Resources r = mActivity.getResources();
                    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            15, r.getDisplayMetrics());

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.message_text.getLayoutParams();
                    layoutParams.topMargin = (int) px;
                    holder.message_text.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.message_text.getLayoutParams();
                    layoutParams.topMargin = 0;
                    holder.message_text.setLayoutParams(layoutParams);
                }
            } else {
                // For own messages only the recipient part is shown. With no recipient, the name
                // label stays hidden from the reset above.
                if (grupo && d.type == 0) {
                    if (d.nomeDestino.length() > 0 && d.privado) {
                        holder.name_text.setText("reservadamente para " + d.nomeDestino);
                        holder.name_text.setVisibility(View.VISIBLE);
                    } else if (d.nomeDestino.length() > 0) {
                        holder.name_text.setText("para " + d.nomeDestino);
                        holder.name_text.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }
}
