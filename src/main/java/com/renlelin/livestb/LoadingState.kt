/*
 * Names four loading states: Loading, Provisioning, Error and Success.
 */
package com.renlelin.livestb

enum class LoadingState {
    Loading, Provisioning, Error, Success,
}
