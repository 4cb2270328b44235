package com.ixtatro.cs

/**
 * Sender part of a chat push payload; SendBirdData keeps it without reading it.
 */
class SenderData
