package com.fentavio.peltedor;

/** Where a loaded story group list came from: the story service, or the copy kept from the last load. */
public enum PeltedorDataSource {
    API,
    Local
}
