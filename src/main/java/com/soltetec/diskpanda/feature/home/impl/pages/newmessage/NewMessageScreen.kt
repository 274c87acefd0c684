/*
 * Shows a card for the one pending new message held in NewMessageViewModel's uiState, or nothing
 * when no message is pending. NewMessageScreen collects that state and picks one of three item
 * layouts by the payload subtype. It sends notice clicks to the view model and ticket and chat
 * clicks straight to the caller's callbacks. The ignore and read buttons call view model methods,
 * and a loading dialog driven by viewModel.loading wraps the whole card. The item composables hold
 * no state and only format fields from their DTO.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageChatDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageNoticeDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessagePayloadDto
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageFileOpenContext

/**
 * The caller supplies navigation callbacks, and this composable calls them directly or hands them
 * to the view model; the composable never navigates by itself.
 */
@Composable
internal fun NewMessageScreen(
  viewModel: NewMessageViewModel,
  onDirClick: (String) -> Unit,
  onTicketMessageClick: (TicketMessage) -> Unit,
  onChatClick: (String, String) -> Unit,
  onOpenOwnFile: (NewMessageFileOpenContext) -> Unit,
  onOpenSharedNotice: (String) -> Unit,
) {
  // Collection is tied to the lifecycle, so state updates only reach the UI while the host is at
  // least STARTED, and each new state triggers recomposition.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  val primaryColor = MaterialTheme.colorScheme.primary
  val onPrimaryColor = MaterialTheme.colorScheme.onPrimary

  // 没有待处理消息时不显示任何内容
  if (!uiState.isLoading && uiState.pending == 0 && uiState.errorMessage == null) {
    // Only the fully idle case returns early: not loading, pending is 0 and there is no error.
    // When a load is running or an error is set, the loading container is still composed, but the
    // branches below leave its column empty.
    Spacer(modifier = Modifier.height(0.dp))
    return
  }

  // The overlay follows viewModel.loading, which is separate from uiState.isLoading, so it can
  // show while the card content is already drawn; dismissing it only resets that flag through
  // setLoading(false).
  LoadingDialogContainer(
    loading = viewModel.loading,
    onDismissRequest = { viewModel.setLoading(false) },
    content = {
      Column(
        modifier = Modifier.fillMaxWidth()
      ) {
        // Content is hidden only while loading when no payload exists yet. If a payload is already
        // present during a reload, for example isLoading=true with a Chat payload, this test
        // fails, the else branch runs, and the old item stays visible.
        if (uiState.isLoading && uiState.payload == null && uiState.errorMessage == null) {
          // 首次加载中，不显示内容
        } else if (uiState.errorMessage != null) {
          // 出错时不显示内容
        } else {
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Row(
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Icon(
                painter = painterResource(R.mipmap.ic_new_message),
                contentDescription = stringResource(R.string.new_message_icon_content_description),
                modifier = Modifier.size(24.dp),
                tint = FebTheme.colors.primaryText
              )
              Spacer(modifier = Modifier.width(8.dp))
              // The pending count is inserted into a format string, so pluralisation and wording
              // come from the resource and not from this code.
              Text(
                text = stringResource(R.string.new_message_pending_count, uiState.pending),
                color = FebTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
              )
            }

            // 多条待处理消息时显示"全部忽略"
            if (uiState.pending > 1) {
              // This button appears only when more than one message is pending; with pending=1
              // only the per-item buttons below are offered.
              TextButton(
                onClick = viewModel::ignoreAll,
              ) {
                Text(stringResource(R.string.new_message_ignore_all), color = primaryColor)
              }
            }
          }

          Spacer(modifier = Modifier.height(8.dp))

          // The when covers every payload subtype plus null. Unsupported and null draw nothing
          // here, but the header above them is still shown.
          when (val payload = uiState.payload) {
            is NewMessagePayloadDto.Notice ->
              NoticeItem(
                payload.data,
                modifier =
                  Modifier.debouncedClickable {
                    // A notice needs one of three destinations, and the view model receives all
                    // three callbacks and chooses; the ticket and chat branches do not need such a
                    // choice.
                    viewModel.onNoticeClick(
                      payload.data,
                      onDirClick,
                      onOpenOwnFile,
                      onOpenSharedNotice
                    )
                  },
              )

            is NewMessagePayloadDto.Ticket ->
              TicketChatItem(
                payload.data,
                modifier =
                  Modifier.debouncedClickable {
                    onTicketMessageClick.invoke(payload.data)
                  },
              )

            is NewMessagePayloadDto.Chat ->
              ChatItem(
                payload.data,
                modifier =
                  Modifier.debouncedClickable {
                    // A missing sender uid or username becomes an empty string, so onChatClick
                    // always receives non-null strings.
                    onChatClick(
                      payload.data.lastMessageFromUid.orEmpty(),
                      payload.data.username.orEmpty(),
                    )
                  },
              )

            is NewMessagePayloadDto.Unsupported -> Unit
            null -> Unit
          }
          // The action row is shown only for payloads that produced an item, so a header with no
          // item beneath it has no ignore or read buttons.
          if (uiState.payload != null && uiState.payload !is NewMessagePayloadDto.Unsupported) {
            Spacer(modifier = Modifier.height(8.dp))
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
              // This ignores only the current message through ignoreMessage, while the header
              // button calls ignoreAll.
              Button(
                onClick = viewModel::ignoreMessage,
                modifier = Modifier.height(28.dp),
                colors =
                  ButtonDefaults.buttonColors(
                    containerColor = primaryColor.copy(alpha = 0.1f),
                    contentColor = primaryColor,
                  ),
                elevation = null,
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 5.dp),
                shape = RoundedCornerShape(22.dp),
              ) {
                Text(stringResource(R.string.new_message_ignore_all))
              }

              Button(
                onClick = viewModel::readMessage,
                modifier = Modifier.height(28.dp),
                colors =
                  ButtonDefaults.buttonColors(
                    containerColor = primaryColor,
                    contentColor = onPrimaryColor,
                  ),
                elevation = null,
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 5.dp),
                shape = RoundedCornerShape(22.dp),
              ) {
                Text(stringResource(R.string.new_message_mark_read))
              }
            }
          }
        }
      }
    }
  )
}

/**
 * Draws the sender's avatar, name and unread count, then a two-line preview of the last message in
 * a rounded container.
 */
@Composable
private fun ChatItem(
  dto: NewMessageChatDto,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      RemoteImage(dto.avatar, modifier = Modifier.size(40.dp).clip(CircleShape))
      Spacer(modifier = Modifier.width(12.dp))
      Row {
        LabelMainText(text = dto.username.orEmpty())
        Spacer(modifier = Modifier.width(4.dp))
        // unreadTotal is passed into the format string.
        LabelLightText(text = stringResource(id = R.string.new_message_chat_unread, dto.unreadTotal))
      }
    }
    // 最后一条消息内容
    Spacer(modifier = Modifier.height(12.dp))
    Box(
      modifier =
        Modifier.fillMaxWidth()
          .clip(RoundedCornerShape(12.dp))
          .background(FebTheme.colors.container, RectangleShape)
          .padding(12.dp),
    ) {
      BodyText(
        text = when (dto.lastMessageType) {
          1 -> "[${stringResource(id = R.string.image)}]"
          2 -> "[${stringResource(id = R.string.file)}] ${dto.lastMessageLinkFileName ?: ""}"
          3 -> "[${stringResource(id = R.string.article)}]"
          else -> dto.lastMessageText.orEmpty()
        },
        maxLines = 2,
      )
    }
  }
}

/**
 * Draws who shared an item, then a row with the file icon, name and size. Clicks come from the
 * modifier passed in by the screen.
 */
@Composable
private fun NoticeItem(
  dto: NewMessageNoticeDto,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The username goes in as it is, possibly null, while a missing avatar becomes an empty
      // string.
      UserAvatar(dto.fromUsername, dto.fromUserAvatar.orEmpty(), modifier = Modifier.size(40.dp))
      Spacer(modifier = Modifier.width(12.dp))
      Column {
        Row {
          LabelMainText(text = dto.fromUsername.orEmpty())
          Spacer(modifier = Modifier.width(4.dp))
          LabelLightText(text = stringResource(R.string.new_message_shared_a_file))
        }
      }
    }

    Spacer(modifier = Modifier.height(12.dp))

    Box(
      modifier =
        Modifier.fillMaxWidth()
          .clip(RoundedCornerShape(12.dp))
          .background(FebTheme.colors.container, RectangleShape)
          .padding(12.dp),
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The arguments are positional: file name, a fixed FileShareType.EMPTY, the directory
        // flag, the small thumbnail, and two fixed false flags.
        FileIcon(
          dto.fileName.orEmpty(),
          FileShareType.EMPTY,
          dto.isDir,
          dto.thumbSmall.orEmpty(),
          false,
          false,
          Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column {
          BodyText(text = dto.fileName.orEmpty())
          // The size line is skipped only when fileSize is exactly 0, so directories or entries
          // with no size show just their name.
          if (dto.fileSize != 0L) {
            LabelLightText(text = dto.fileSize.byte2FitMemorySize())
          }
        }
      }
    }
  }
}

/**
 * Draws a ticket reply with an avatar built from the username's initial, a fixed reply caption,
 * and a two-line preview of the message.
 */
@Composable
private fun TicketChatItem(
  message: TicketMessage,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // 根据用户名首字母显示头像
      PeerAvatar(name = message.username.orEmpty())
      Spacer(modifier = Modifier.width(12.dp))
      Column(
        modifier = Modifier.fillMaxWidth(),
      ) {
        LabelMainText(text = message.username.orEmpty())
        Spacer(modifier = Modifier.height(3.dp))
        LabelLightText(text = stringResource(id = R.string.customer_reply_ticket))
      }
    }
    // 最后一条消息内容
    Spacer(modifier = Modifier.height(12.dp))
    Box(
      modifier =
        Modifier.fillMaxWidth()
          .clip(RoundedCornerShape(12.dp))
          .background(FebTheme.colors.container, RectangleShape)
          .padding(12.dp),
    ) {
      // The type string picks the preview: "img" gives a bracketed image label, "video" gives the
      // videos label with no brackets, and any other type, null included, shows content or an
      // empty string.
      BodyText(
        text =
          when (message.type) {
            "img" -> "[${stringResource(R.string.image)}]"
            "video" -> "${stringResource(R.string.videos)}"
            else -> message.content.orEmpty()
          },
        maxLines = 2,
      )
    }
  }
}

/**
 * Draws a 40dp circle in the theme's primary color with the name's first letter centred in it.
 */
@Composable
private fun PeerAvatar(
  name: String,
) {
  // Leading whitespace is trimmed before taking the first character, so "  alice" gives "A". An
  // empty or all-blank name gives "?".
  val initial = name.trim().firstOrNull()?.uppercaseChar()?.toString() ?: "?"
  val bgColor = MaterialTheme.colorScheme.primary
  // clip comes before background, so the rectangle fill is cut to the circle; swapping the two
  // would draw a square behind a circular clip.
  Box(
    modifier =
      Modifier
        .size(40.dp)
        .clip(CircleShape)
        .background(bgColor, shape = RectangleShape),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = initial,
      color = MaterialTheme.colorScheme.onPrimary,
      style = MaterialTheme.typography.titleMedium,
    )
  }
}
