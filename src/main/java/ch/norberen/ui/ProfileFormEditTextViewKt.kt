package ch.norberen.ui
