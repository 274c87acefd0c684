/*
 * Renders the account plan page in Compose from a MyPlanUiState snapshot and a separate
 * description string. MyPlanScreen first picks loading, error or content, and content is one
 * scrolling column whose rows are switched on by the state's show flags. PlanSection and
 * PlanInfoBlock draw the shared small label over a larger value. No state is kept here except
 * scroll position, and every tap goes straight to a lambda from the caller.
 */
@file:JvmName("MyPlanScreenKt")
package com.soltetec.diskpanda.feature.account.impl.pages.myplan

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.account.impl.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DefaultErrorContent
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanUiState

/**
 * 我的套餐页面使用的订阅历史图标。
 */
@Composable
@Suppress("FunctionName")
fun renderSubHistoryIcon() {
    // Draws the subscription history mipmap at a fixed 16dp square.
    ImmutableImage(
        R.mipmap.ic_sub_history,
        Modifier.size(16.dp),
    )
}

/**
 * Stateless: each button or link only calls its matching lambda.
 */
@Composable
internal fun MyPlanScreen(
  uiState: MyPlanUiState,
  planDescription: String,
  onBackClick: () -> Unit,
  onTransactionsClick: () -> Unit,
  onRenewClick: () -> Unit,
  onManageFamilyClick: () -> Unit,
  onUnsubscribeClick: () -> Unit,
  onTermsClick: () -> Unit,
  onRetryClick: () -> Unit,
) {
  ScaffoldDefault(
    title = "My Plan",
    onBackClick = onBackClick,
    actions = {
      IconButton(onClick = onTransactionsClick) {
        Text(text = "Transactions")
      }
    },
    content = {
      val modifier = Modifier.fillMaxSize()
      when {
        // isLoading is checked before isError, so a state with both flags set shows the spinner,
        // and the error view appears only when loading is false.
        uiState.isLoading -> LoadingContent(modifier = modifier)
        uiState.isError -> DefaultErrorContent(
          onRetry = onRetryClick,
          message = "",
          modifier = modifier,
        )

        else -> {
          // fillMaxSize comes before verticalScroll, so the scroll viewport is bounded to the
          // scaffold content while the children may grow past it; rememberScrollState keeps the
          // offset across recompositions.
          Column(
            modifier = modifier
              .verticalScroll(rememberScrollState()),
          ) {
            // The renew row is always shown first. renewEnabled only dims and disables its action
            // and never hides it.
            PlanSection(
              title = uiState.planNameLabel,
              text = uiState.currentPlanText,
              actionLabel = "Renew",
              enabled = uiState.renewEnabled,
              onClick = onRenewClick,
            )
            // Both branches draw the same divider with the same padding, so the flag only decides
            // whether the family link appears above it.
            if (uiState.showManageFamily) {
              Text(
                text = "Manage My Family",
                modifier = Modifier
                  .padding(start = 16.dp, top = 12.dp)
                  .clickable(onClick = onManageFamilyClick),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
              )
              LineLight(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            } else {
              LineLight(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
            }
            // Each info block draws its own divider, so the expired and auto-renew rows can be
            // shown in any combination without doubled or missing lines.
            if (uiState.showExpired) {
              PlanInfoBlock(
                title = "Expired",
                text = uiState.expiredText,
              )
            }
            if (uiState.showAutoRenew) {
              PlanInfoBlock(
                title = "Auto-Renew",
                text = uiState.autoRenewText,
              )
            }
            // showUnsubscribe is only read inside this branch. If showSubscribe is false, the
            // unsubscribe link stays hidden whatever that flag says.
            if (uiState.showSubscribe) {
              Row(
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
              ) {
                // weight(1f) gives the label column all width left after the unsubscribe text is
                // measured, which pushes that link to the row's end.
                Column(
                  modifier = Modifier.weight(1f),
                ) {
                  Text(
                    text = "Subscribe at",
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 12.sp,
                  )
                  Spacer(modifier = Modifier.height(4.dp))
                  Text(
                    text = uiState.subscribeAtText,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                  )
                }
                if (uiState.showUnsubscribe) {
                  Text(
                    text = "Unsubscribe",
                    modifier = Modifier.clickable(onClick = onUnsubscribeClick),
                    color = FebTheme.colors.tertiaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                  )
                }
              }
              // This divider has no vertical padding because the row above already adds 12dp below
              // its content.
              LineLight(
                modifier = Modifier.padding(horizontal = 16.dp),
              )
            }
            Text(
              text = planDescription,
              color = FebTheme.colors.tertiaryText,
              fontSize = 12.sp,
              modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            )
            // Horizontal padding before clickable sits outside the touch area, while the 10dp
            // vertical padding after it sits inside. A 20dp tall line of text therefore gets a
            // 40dp tall tap target.
            Text(
              text = "Terms of Service",
              modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable(onClick = onTermsClick)
                .padding(vertical = 10.dp),
              color = MaterialTheme.colorScheme.primary,
            )
          }
        }
      }
    },
  )
}

/**
 * Emits the padded column and a divider as two siblings, so the calling Column stacks them. The
 * divider is only inset horizontally and spans outside the inner 12dp vertical padding.
 */
@Composable
private fun PlanInfoBlock(
  title: String,
  text: String,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 12.dp),
  ) {
    Text(
      text = title,
      color = FebTheme.colors.tertiaryText,
      fontSize = 12.sp,
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
      text = text,
      color = MaterialTheme.colorScheme.onSurface,
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
    )
  }
  LineLight(modifier = Modifier.padding(horizontal = 16.dp))
}

/**
 * Label-over-value row like PlanInfoBlock, plus a trailing text action and no divider of its own.
 */
@Composable
private fun PlanSection(
  title: String,
  text: String,
  actionLabel: String,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  // The weighted column lets the action keep its own width. Padding placed after clickable
  // enlarges the tap area by 12dp on each side and 8dp above and below.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Column(
      modifier = Modifier.weight(1f),
    ) {
      Text(
        text = title,
        color = FebTheme.colors.tertiaryText,
        fontSize = 12.sp,
      )
      Spacer(modifier = Modifier.height(4.dp))
      Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
      )
    }
    // Dimmed and not clickable while renewing is disabled
    Text(
      text = actionLabel,
      modifier = Modifier
        .alpha(if (enabled) 1f else 0.5f)
        .clickable(enabled = enabled, onClick = onClick)
        .padding(horizontal = 12.dp, vertical = 8.dp),
      color = MaterialTheme.colorScheme.primary,
      fontSize = 14.sp,
    )
  }
}
