package com.fentavio.peltedor

/** The segments (labels) whose stories a [PeltedorView] loads. */
class PeltedorSegmentation(val segments: Set<String>)
