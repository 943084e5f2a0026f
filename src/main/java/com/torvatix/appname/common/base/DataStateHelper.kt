package com.torvatix.appname.common.base

/**
 * The empty/error-state helper that list adapters take as an optional constructor argument and
 * hand back through getDataHelper(). Every caller passes null and none reads a member of it, so
 * it holds nothing yet; DataState names the states it stands for.
 */
open class DataStateHelper
