/*
 * Two-value choice between retrying and skipping, with no other option.
 */
package com.quameto.launcher.download.domain

enum class RetryDecision {
    Retry,
    Skip,
}
