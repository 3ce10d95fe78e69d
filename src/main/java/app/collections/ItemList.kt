package app.collections

typealias ItemList<T> = List<T>
